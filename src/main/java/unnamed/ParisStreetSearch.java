package unnamed;

import java.util.Arrays;

/**
 * Fiche rue de Paris
 * 
 * 
 */
public final class ParisStreetSearch extends ListProvider implements DataSource
{
    private static final long serialVersionUID = 1L;
    private String streetIndexUrl =
            "http://www.v2asp.paris.fr/v2/nomenclature_voies/Voieactu/index.nom.htm";
    private SourceFilters linkParser = new SourceFilters(new String[]
    { "<a" }, new String[]
    { "</a>" });

    /**
     * Constructeur.
     */
    public ParisStreetSearch()
    {
        this.info.name = Endpoint.RUEDEPARIS.code;
        this.info.extra = Endpoint.RUEDEPARIS_DETAIL.code;
        this.info.value = Endpoint.RUEDEPARIS.label;
        this.episodes.setUrl(streetIndexUrl);
        // Listing items are limited to a length of 7000.
        this.items.maxLength = 7000;
        this.items.includes = linkParser.getIncludes();
        this.items.urlIncludes = linkParser.getUrlIncludes();
    }

    @Override
    public final void checkArguments(String[] params) throws ArgumentCountException
    {
        if (params != null)
        {
            // The arguments become URL exclusions; a null array keeps the current exclusions.
            this.items.urlExcludes = Arrays.asList(params);
        }
        super.checkArguments(params);
    }

    @Override
    public final boolean isSkipFooter()
    {
        return true;
    }

}
