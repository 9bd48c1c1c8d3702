/*
 * Acts as a data source whose getters return configuration objects that the constructor builds
 * once, most of them empty. Its filterText method pulls a version string out of fetched text by
 * looking for a version key under a [dalvevo] section. When the section, the key or the value is
 * absent, it falls back to a built-in default.
 */
package unnamed;

import java.util.List;

public final class UpdateConfig extends AbstractTextFormatter implements DataSource {
  
  private static final long serialVersionUID = 1L;
  
    private SourceInfo versionInfo;
    private SourceRequest updateSource;
    private TagFilter filters;
    private TagExcludeList linkCleaner;
    private SelectorList textCleaner;
    private ResultList pageTitle;
    private ResultBuilder mediaOptions;
    private SourceFilters sections;

    public UpdateConfig() {
        this.versionInfo = new SourceInfo("lversion", "");
        this.updateSource = new SourceRequest("http://updates.example/dalvevo/update.ini", "x4", null, 0);
        this.filters = new TagFilter(new String[0], new String[0]);
        this.linkCleaner = new TagExcludeList();
        this.textCleaner = new SelectorList();
        this.pageTitle = new ResultList();
        this.mediaOptions = new ResultBuilder();
        this.sections = new SourceFilters();
        super.autoFormat = false;
    }

    /**
     * refText must be non-null, because indexOf is called on it directly. Example: for
     * "[dalvevo]\nversion=7.5.0\n", start is 0, keyIndex is 10, end is 18 and the next newline is
     * at 23, so the result is "7.5.0".
     */
    @Override
    public final String filterText(final String refText) {
        String defaultVersion = "7.4.2";
        int start;
        if ((start = refText.indexOf("[dalvevo]")) == -1) {
            return defaultVersion;
        }
        int keyIndex;
        // The key is searched for only from the section header onward, so a version key before the
        // header is ignored. The first later match wins, even if it lies in another section.
        if ((keyIndex = refText.indexOf("version", start)) == -1) {
            return defaultVersion;
        }
        // value starts right after "version="
        int end = keyIndex + 9 - 1;
        int last;
        if ((last = refText.indexOf("\n", end)) == -1) {
            // With no trailing newline, the value runs to the end of the text. If nothing follows
            // the key's position, the default is returned.
            return end < refText.length() ? refText.substring(end).trim() : defaultVersion;
        }
        return refText.substring(end, last).trim();
    }

    /**
     * Title, items and description all come from the update source: its URL, its params and its
     * code.
     */
    @Override
    public final String getTitle() {
    	return this.updateSource.getUrl();
    }
    
    @Override
    public final List getItems() {
        return this.updateSource.params;
    }

    @Override
    public final String getDescription() {
    	return this.updateSource.code;
    }
    
    @Override
    public final List getLinkPatterns() {
        return this.linkCleaner.getExcludes();
    }

    @Override
    public final List getTextRemovals() {
        return this.textCleaner.selectors;
    }

    @Override
    public final List getListingItems() {
        return pageTitle.items;
    }

    @Override
    public final String getFooter2() {
        return this.mediaOptions.buildDisplayText();
    }

    @Override
    public final List getMenuLabels() {
        return this.sections.getIncludes();
    }
    
    @Override
    public final List getMenuUrls() {
        return this.sections.getUrlIncludes();
    }

    @Override
    public final List getSubmenuLabels() {
        return this.sections.getSuffixExcludes();
    }
    
    @Override
    public final List getSubmenuUrls() {
        return this.sections.getUrlExcludes();
    }

    @Override
    public final SourceInfo getPageInfo() {
        return this.versionInfo;
    }

    @Override
    public final TagFilter getFilters() {
        return this.filters;
    }

    @Override
    public final SourceFilters getSections() {
        return this.sections;
    }

    @Override
    public final ResultList getPageTitle() {
        return this.pageTitle;
    }

    @Override
    public final SourceRequest getSource() {
        return this.updateSource;
    }

    @Override
    public final ResultBuilder getMediaOptions() {
        return this.mediaOptions;
    }
    
    /**
     * Always returns true, and getFooter below always returns an empty string; neither depends on
     * any state.
     */
    @Override
    public final boolean shouldRecord() {
      return true;
    }
    
    @Override
    public final String getFooter() {
      return "";
    }
    
}
