/*
 * Describes the login post for the Éole site: loginPattern holds the login URL and its form
 * fields, getSourceUrl supplies the address that follows the post, and filterText passes the
 * inherited output through instead of reading the response. The remaining getters return fixed,
 * mostly empty settings to the inherited formatter.
 */
package unnamed;

import java.util.List;

public final class EoleLoginParser extends AbstractTextFormatter implements DataSource {
	private static final long serialVersionUID = 1L;

	/**
	 * Registered under the EOLEDOWNLOAD code rather than a login code of its own.
	 */
	private SourceInfo siteInfo = new SourceInfo(CultureSite.EOLEDOWNLOAD.code, "Eole\n");

	/**
	 * The first two parameters are bare field names; the last two already carry fixed values in
	 * key=value form, so they must match the site's login form as it stands.
	 */
	private SourceRequest loginPattern = new SourceRequest("https://eole.avh.asso.fr/user/login?destination=node/19127", "x5",
			new String[] { "name", "pass", "form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68", "form_id=user_login" });

	/**
	 * Returned by getSourceUrl as the address to load after the post; the placeholder is kept as
	 * written here.
	 */
	private String redirectUrl = "%n";

	private TagFilter resultBounds = new TagFilter(new String[] { "<section id=\"main-content" }, new String[] { "</section>" });

	private TagExcludeList excludePatterns = new TagExcludeList();

	private SelectorList stopMarkers = new SelectorList(new String[] { "Télécharger le livre", "", "Ajouter à mon panier", "", "<div",
			"\n<div" });

	private ResultList titleHolder = new ResultList();

	private ResultBuilder paginationHolder = new ResultBuilder();

	private SourceFilters linkPatterns = new SourceFilters();

	public EoleLoginParser() {
	}

	@Override
	public String getTitle() {
		return loginPattern.getUrl();
	}

	@Override
	public List getItems() {
		return loginPattern.params;
	}

	@Override
	public String getDescription() {
		return loginPattern.code;
	}

	@Override
	public List getLinkPatterns() {
		return excludePatterns.getExcludes();
	}

	@Override
	public List getTextRemovals() {
		return stopMarkers.selectors;
	}

	@Override
	public List getListingItems() {
		return titleHolder.items;
	}

	@Override
	public String getFooter2() {
		return paginationHolder.buildDisplayText();
	}

	/**
	 * Overridden so that the request goes on to redirectUrl after the login post (the default is null).
	 */
	@Override
	public String getSourceUrl() {
		return redirectUrl;
	}

	@Override
	public String filterText(String contents) {
		// the response is not parsed; the inherited result text is returned as is
		return output;
	}
	
	@Override
	public List getMenuLabels() {
		return linkPatterns.getIncludes();
	}

	@Override
	public List getMenuUrls() {
		return linkPatterns.getUrlIncludes();
	}

	@Override
	public List getSubmenuLabels() {
		return linkPatterns.getSuffixExcludes();
	}

	@Override
	public List getSubmenuUrls() {
		return linkPatterns.getUrlExcludes();
	}

	@Override
	public SourceInfo getPageInfo() {
		return siteInfo;
	}

	@Override
	public TagFilter getFilters() {
		return resultBounds;
	}

	@Override
	public SourceFilters getSections() {
		return linkPatterns;
	}

	@Override
	public ResultList getPageTitle() {
		return titleHolder;
	}

	@Override
	public SourceRequest getSource() {
		return loginPattern;
	}

	@Override
	public ResultBuilder getMediaOptions() {
		return paginationHolder;
	}
}
