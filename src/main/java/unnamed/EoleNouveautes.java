/*
 * Turns a page of new audio books into a numbered list of links for the shared formatter.
 * filterText does all the work. It reads a heading paragraph from the results block into the
 * result list's title, sets up a result scanner from the link parser's lists, and walks the
 * extracted fields. Each field becomes an item, with relative links made absolute and author links
 * sharing the number of the entry before them. The items are rendered under the stored title, or
 * the no-result message is returned when nothing was found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EoleNouveautes extends AbstractTextFormatter implements DataSource {
    private static final long serialVersionUID = 1L;
    private SourceInfo info;
    private SourceRequest source;
    private TagFilter contentBounds;
    private TagExcludeList ignoreFilters;
    private SelectorList skipFilters;
    private ResultList noResults;
    private ResultBuilder pagination;
    private SourceFilters linkParser;

    public EoleNouveautes() {
        info = new SourceInfo(CultureSite.EOLENEWS.code, "Éole, les nouveautés ", null, null,
                CultureSite.EOLEDETAIL.code);
        source = new SourceRequest("http://eole.avh.asso.fr/livres-audio-daisy/les-nouveaut%C3%A9s-en-audio-daisy-0",
                "x4", null);
        contentBounds = new TagFilter(new String[] { "<h2>" }, new String[] { "</article>" });
        ignoreFilters = new TagExcludeList();
        skipFilters = new SelectorList(new String[] { "<div", "\n<div", "Ajouter à mon panier", "",
                "Télécharger le livre", "#*" });
        noResults = new LocalizedResultList(new String[] { "Votre recherche n'a donné aucun résultat",
                "Votre recherche n'a donné aucun résultat" });
        pagination = new ResultBuilder();
        linkParser = new SourceFilters(new String[] { "<a " }, new String[] { "</a>" }, null, new String[] { "/user:" });
    }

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

    // Extrait les liens des nouveautés et construit la page de résultats
    @Override
    public String filterText(String text) {
        // The first paragraph inside the results block becomes the page title, and the 3 skipped
        // characters are the opening p tag. If the block, its paragraph or its closing tag is
        // missing, the title keeps its previous value.
        int start = text.indexOf("<div id=\"avh-search-results");

        if (start != -1) {
            start = text.indexOf("<p>", start);
            if (start != -1) {
                int end = text.indexOf("</p>", start);
                if (end != -1) {
                    noResults.title = text.substring(start + 3, end);
                }
            }
        }
        HtmlResultScanner parser = new HtmlResultScanner(text);

        // The link parser's include list supplies the scanner's start tags, and its URL-include
        // list supplies the end tags.
        for (int i = 0; i < linkParser.getIncludes().size(); i++) {
            parser.addStartTag((String) linkParser.getIncludes().get(i));
        }
        for (int i = 0; i < linkParser.getUrlIncludes().size(); i++) {
            parser.addEndTag((String) linkParser.getUrlIncludes().get(i));
        }
        parser.useClassBounds = true;
        parser.minTitleLength = 3;
        parser.requiredWords = linkParser.getUrlExcludes();
        parser.excludedWords = linkParser.getSuffixExcludes();
        parser.markerWords = linkParser.getMediaExcludes();
        info.getExtra();
        parser.keepWholeText = linkParser.partialMatch;

        ArrayList<FormField> links = parser.extractResults();
        int count = 1;
        String baseUrl = source.getUrl();
        for (int i = 0; i < links.size(); i++) {
            FormField field = links.get(i);
            String name = field.label;
            String value = field.value;
            String url = field.name.trim();

            // A field's value replaces its label when it is longer and does not start with
            // Cliquez; for example, label Lire with value Le grand voyage gives the name Le grand
            // voyage.
            if (value != null && value.length() > name.length() && !value.startsWith("Cliquez")) {
                name = value;
            }
            // Relative links are prefixed with scheme and host. The first slash at or after index
            // 10 lies past the scheme's double slash, so baseUrl is cut there on the first
            // relative link, and later searches find no further slash.
            if (url.startsWith("/")) {
                int sep = baseUrl.indexOf("/", 10);
                if (sep != -1) {
                    baseUrl = baseUrl.substring(0, sep);
                }
                url = baseUrl + url;
            }
            // An author link reuses the number of the entry before it. With count at 3 after items
            // 1 and 2, count drops to 2, the item is labelled 2 Tous les livres de plus the name,
            // and count goes back to 3. The item is also tagged with the author page code.
            if (url.indexOf("/auteur/") == -1) {
                addItem(count++ + " " + name, url, field.getSelectionMark());
            } else {
                count--;
                addItem(count++ + " Tous les livres de " + name, url, field.getSelectionMark(),
                        CultureSite.EOLEAUTHOR.code);
            }
        }
        String html;
        // With no links, the no-result message is returned and the list name is cleared; when
        // pagination reports a list, the stored title is emptied afterwards.
        if (links.size() != 0) {
            html = buildPageWithTitle(noResults.title);
        } else {
            html = noResults.message;
            pagination.listName = null;
        }

        if (pagination.hasList()) {
            noResults.title = "";
        }
        return html;
    }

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

}
