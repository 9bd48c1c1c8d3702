/*
 * Lists street entries from a Paris street index page. The constructor points the feed at the
 * index, sets maxLength on the sections to 7000, and takes the menu items from links.
 * checkArguments stores the arguments as URL exclusions before the parent checks them.
 */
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
        this.pageInfo.name = Endpoint.RUEDEPARIS.code;
        this.pageInfo.extra = Endpoint.RUEDEPARIS_DETAIL.code;
        this.pageInfo.value = Endpoint.RUEDEPARIS.label;
        this.feed.setUrl(streetIndexUrl);
        this.sections.maxLength = 7000;
        this.sections.includes = linkParser.getIncludes();
        this.sections.urlIncludes = linkParser.getUrlIncludes();
    }

    @Override
    public final void checkArguments(String[] params) throws ArgumentCountException
    {
        if (params != null)
        {
            // Arrays.asList wraps the array itself, so later writes to params show up in
            // urlExcludes. A null array keeps the previous exclusions.
            this.sections.urlExcludes = Arrays.asList(params);
        }
        super.checkArguments(params);
    }

    @Override
    public final boolean isSkipFooter()
    {
        return true;
    }

}
