/*
 * Serves a podcast whose address is the single argument, shown as an HTML audio player instead of
 * fetched text. In HTML mode, convertInput marks the page as a stream and replaces the input with
 * a fixed string. filterText then ignores the fetched text and builds a download link and an audio
 * element from the first argument. Outside HTML mode both methods defer to inherited behaviour,
 * and the text passes through unchanged.
 */
package unnamed;

import java.util.List;

/**
 * La source n'est que l'endroit où aller chercher le podcast,
 * le format est du html avec un lecteur audio
 */
public class Podcast extends AbstractTextFormatter implements DataSource {
    private static final long serialVersionUID = 1L;
    public SourceInfo info = new SourceInfo("podcast", "");
    /**
     * The request URL consists only of the %1 placeholder named in the parameter list.
     */
    private SourceRequest source = new SourceRequest("%1", "x8", new String[] { "%1" });

    private TagFilter contentBounds = new TagFilter(new String[0], new String[1]);
    private TagExcludeList ignoreFilters = new TagExcludeList();
    private SelectorList skipFilters = new SelectorList();
    private ResultList noResults = new ResultList();
    private ResultBuilder pagination = new ResultBuilder();
    private SourceFilters linkParser = new SourceFilters();

    @Override
    public String getTitle() {
        return source.getUrl();
    }

    @Override
    public List getItems() {
        return source.params;
    }

    @Override
    public String getDescription() {
        return source.code;
    }

    @Override
    public List getLinkPatterns() {
        return ignoreFilters.getExcludes();
    }

    @Override
    public List getTextRemovals() {
        return skipFilters.selectors;
    }

    @Override
    public List getListingItems() {
        return noResults.items;
    }

    @Override
    public String getFooter2() {
        return pagination.buildDisplayText();
    }

    @Override
    public String filterText(String html) {
        if (!isHtmlMode()) {
            return html;
        }
        // url lecteur audio
        String url = arguments[0];
        String audio = "";
        if (url != null) {
            // HTML-escaped, as it goes into two attributes
            url = YoutubeStreamSource.escapeAttribute(url);
            // The same escaped address feeds both the download link and the audio source, and
            // autoplay makes the player start by itself.
            audio = "<p><a href=\"" + url + "\">Téléchargez le podcast</a></p>\n"
                    + "<audio id=\"audio1\" width=\"480\" preload=\"auto\" data-able-player autoplay>\n"
                    + "<source type=\"audio/mpeg\" src=\"" + url + "\">\n" + "</audio>";
        }
        return audio;
    }

    // ---------------------------------------------------------------
    // Ces quatre paramètres sont utilisés pour extraire les liens
    // ---------------------------------------------------------------
    @Override
    public List getMenuLabels() {
        return linkParser.getIncludes();
    }

    @Override
    public List getMenuUrls() {
        return linkParser.getUrlIncludes();
    }

    @Override
    public List getSubmenuLabels() {
        return linkParser.getSuffixExcludes();
    }

    @Override
    public List getSubmenuUrls() {
        return linkParser.getUrlExcludes();
    }

    @Override
    public SourceInfo getPageInfo() {
        return info;
    }

    @Override
    public TagFilter getFilters() {
        return contentBounds;
    }

    @Override
    public SourceFilters getSections() {
        return linkParser;
    }

    @Override
    public ResultList getPageTitle() {
        return noResults;
    }

    @Override
    public SourceRequest getSource() {
        return source;
    }

    @Override
    public ResultBuilder getMediaOptions() {
        return pagination;
    }

    @Override
    public void convertInput() {
        if (isHtmlMode()) {
            // History is recorded before the page info switches to the Podcast label and the
            // stream display type; the early return skips the inherited input conversion.
            recordHistory();
            info.value = "Podcast";
            info.type = String.valueOf(DisplayMode.STREAM.ordinal());
            input = "Podcasting for Rest Service Ilocalisateur";
            return;
        }
        super.convertInput();
    }

}
