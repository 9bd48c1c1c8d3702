package unnamed;

import java.util.List;

public class AudioStreamPage extends AbstractTextFormatter implements
		DataSource {

	private static final long serialVersionUID = 1L;
	public SourceInfo pageInfo;
	private String url;
	public SourceRequest feed;
	private TagFilter filters;
	private TagExcludeList linkCleaner;
	private SelectorList textCleaner;
	private ResultList pageTitle;
	private ResultBuilder mediaOptions;
	private SourceFilters sections;
	
	/**
	 * Initialize the parsing options
	 */
	public AudioStreamPage() {
		super();
		this.pageInfo = new SourceInfo("", "", String.valueOf(DisplayMode.STREAM.ordinal()), null, "");
		this.url = "";
		this.feed = new SourceRequest("","x4",null);
		// The second array holds one null element.
		this.filters = new TagFilter(new String[0],new String[1]);
		this.linkCleaner = new TagExcludeList();
		this.textCleaner = new SelectorList();
		this.pageTitle = new ResultList();
        this.mediaOptions = new ResultBuilder();
        this.sections = new SourceFilters();
 
	}

	@Override
	public final String getTitle() {
		// Returns the feed url, which checkArguments replaces with the chosen stream url.
		return this.feed.getUrl();
	}
	
	@Override
	public final List getItems() {
		return this.feed.params;
	}

	@Override
	public final String getDescription() {
		return this.feed.code;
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
		return this.pageTitle.items;
	}
	
	@Override
	public final String getFooter2() {
		return this.mediaOptions.buildDisplayText();
	}
	
	/**
	 * Builds an audio player for the selected stream
	 */
	@Override
	public final String filterText(String url) {
		// A stream URL that starts with "www" gets an unavailable message with a link back to the
		// kindLabel of the model.
		if (this.url.startsWith("www")) {
			return "Désolé ! l'url de cette radio n'est pas encore disponible" +
					"<a href=\"/ilocalisateur/rest/html" +this.model.buildQuery(this.pageInfo.getName(), "", this.model.kindLabel, this.model.kindLabel, "")+"\">Retour</a>";
		}
		url = "\n<audio id=\"audio1\" width=\"480\" preload=\"auto\" data-able-player autoplay>"
				   +"\n<source type=\"audio/mpeg\" src=\"http://"+this.url+"\">"
				   +"\n</audio>";
		if (this.arguments.length > 0) {
			int streamIndex = Integer.valueOf(this.arguments[0]);
			String history = this.pageInfo.getName() + "," + streamIndex;
		}
		return url;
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
		return this.pageInfo;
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
		return this.feed;
	}
	
	@Override
	public final ResultBuilder getMediaOptions() {
		return this.mediaOptions;
	}
	
	@Override
	public final void checkArguments(String[] args) throws ArgumentCountException
	{
		if (args.length > 0) {
			// Integer.valueOf throws NumberFormatException for non-numeric text, before the base
			// class check runs.
			int sourceIndex = Integer.valueOf(args[0]);
			List<String> sources = this.feed.getValues();
			// Values come in pairs of urls and label, url at 2n and label at 2n+1; a negative
			// index, or one past the last pair, is ignored.
			if (sourceIndex >= 0 && sourceIndex < sources.size()/2) {
			 		String urls = sources.get(sourceIndex<<1);
			 		// Alternatives may be separated by "|" or ";", so for "a|b;c" the stored url
			 		// is "a".
			 		urls = urls.replace("|", ";");
			 		// Only the first of the listed urls is played
			 		this.url = urls.split(";")[0];
			 		// The value passed here is the field, so getTitle now returns the stream url.
			 		this.feed.setUrl(url);
				 	// Prefixes the label, e.g. label "Jazz" and value "Radios" give "Jazz -
				 	// Radios"; a second call prefixes again.
				 	this.pageInfo.value = sources.get((sourceIndex<<1)+1) + " - " + this.pageInfo.getValue();	
			}
		}		
		// Base validation runs only after the stream has been selected.
		super.checkArguments(args);
	}
	

	@Override
	public final void convertInput() {
		// History is recorded first, then input is overwritten with a fixed description string.
		this.recordHistory();
		this.input = "Dynamic page generated for stream";
	}
	
}
