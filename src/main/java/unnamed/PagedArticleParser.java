/*
 * Parses paged articles. setConfig stores the requested page number, and checkArguments uses it to
 * rewrite the first argument so it ends in "/page/N". getHeader reads the article's "current /
 * total" counter and adds page navigation to pager, and getFooter2 returns pager's build result.
 * The getters return this class's own page info, tag range and pager instead of inherited ones,
 * and that one pager is what links header parsing to footer output.
 */
package unnamed;

public final class PagedArticleParser extends TextNewsPage {
	private static final long serialVersionUID = 1L;
	private SourceInfo pageInfo;
	private int pageNumber;
	private TagFilter contentRange;
	private ResultBuilder pager;
	
	public PagedArticleParser() {
		pageInfo = new SourceInfo(NewspaperSource.FUTURA.code, NewspaperSource.FUTURA.label + "\n", String.valueOf(DisplayMode.TEXT_NEWS.ordinal()));
		pageNumber = 0;
		contentRange = new TagFilter(new String[] { "<h1" }, new String[] { "</article>" });
		pager = new ResultBuilder();
		pager.compact = true;
		pager.hidden = true;
	}
	
	@Override
	public final String getFooter2() {
		return pager.build();
	}
	
	@Override
	public final SourceInfo getPageInfo() {
		return pageInfo;
	}
	
	@Override
	public final TagFilter getFilters() {
		return contentRange;
	}
	
	@Override
	public final ResultBuilder getMediaOptions() {
		return pager;
	}
	
	@Override
	public final String getHeader(String content) {
		String counterTag;
		String counterText;
		// A counter span holding " 3 / 7 " becomes "\n3 / 7\n" and splits on "/" into two parts,
		// and the trimmed second part gives totalPages 7. If the span end is missing or the split
		// does not give exactly two parts, the method returns "" without touching pager.
		int pageChunkStart = content.indexOf(counterTag = "<span class=\"compteur\">");
		if(pageChunkStart == -1)
			return "";
		
		int pageChunkEnd = content.indexOf("</span>", pageChunkStart);
		if(pageChunkEnd == -1)
			return "";
		
		counterText = "\n" + content.substring(pageChunkStart + counterTag.length(), pageChunkEnd).trim() + "\n";
		String[] pageNumbers = counterText.split("/");
		if(pageNumbers.length != 2)
			return "";
		
		// This parse is outside the try, so a non-numeric total propagates as a
		// NumberFormatException.
		int totalPages = Integer.valueOf(pageNumbers[1].trim());
		int currentPage = 1;
		
		try {
			String url;
			// The current page comes from the URL, not the counter. For a url ending "/page/3/",
			// the text after the six characters of "/page/" is "3/", and removing slashes gives 3.
			// With no "/page/", the page is 1, and a parse failure or a null config or url also
			// falls back to 1.
			int pageUrlPartIndex = (url = config.url).indexOf("/page/");
			if(pageUrlPartIndex != -1) {
				currentPage = Integer.valueOf(url.substring(pageUrlPartIndex + 6).replace("/", ""));
			}
		} catch(Exception e) {
			currentPage = 1;
		}
		
		String displayText = "Page " + currentPage + " sur " + totalPages;
		// For page 3 of 7, both the previous and next flags are true; on page 1 only next is true,
		// and on page 7 only previous.
		pager.appendPageNavWithText(currentPage > 1, currentPage < totalPages, currentPage, displayText);
		
		// The header text is always empty; the navigation reaches the output only through
		// getFooter2.
		return "";
	}
	
	@Override
	public final void setConfig(PageResponse response) {
		super.setConfig(response);
		// The reset means a response without a page leaves 0, and checkArguments then skips the
		// rewrite; a non-numeric page throws a NumberFormatException.
		pageNumber = 0;
		if(response.page != null)
			pageNumber = Integer.valueOf(response.page);
	}

	@Override
	public final void checkArguments(String[] args) throws ArgumentCountException {
		// This depends on setConfig having run first. For "/news/story#top" with pageNumber 2, the
		// anchor is dropped and a slash added, so args[0] becomes "/news/story/page/2". The
		// caller's array is changed in place before the superclass check runs.
		if(args.length > 0 && pageNumber != 0) {
			String urlStr = args[0];
			
			// Drop the anchor
			int paramSep = urlStr.indexOf("#");
			String urlOne = paramSep == -1 ? urlStr : urlStr.substring(0, paramSep);

			if(!urlOne.endsWith("/")) // Add the closing slash
				urlOne += "/";
			
			urlOne += "page/"; // Add the page parameter
			urlOne += String.valueOf(pageNumber);
			
			args[0] = urlOne;
		}
		
		super.checkArguments(args);
	}
}
