/*
 * Fetches and cleans a medicine notice page, with all settings made in the constructor on
 * inherited fields. checkArguments cuts a pasted address down to its query part before the base
 * check runs. The text is limited to the range between the notice heading and the back-to-top
 * link. Two messages mark a notice that is not available.
 */
package unnamed;

import java.io.Serializable;

/*
 * source, affiche la notice d'un medicament
 */
public final class MedicamentNoticeFetcher
	extends TextListProvider
	implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private String docBase = HealthSite.BPM.label;
	private String urlTemplate =
		"http://base-donnees-publique.medicaments.gouv.fr/affichageDoc.php?%1&typedoc=N";
	
	private SelectorList htmlStartMarkers = new SelectorList(new String[] {
		"<br", "\n<br", "<p class=\"AmmAnnexeTitre1\">", "## #h1",
		"&nbsp;&nbsp;<a", "#/h1<a" });
	private TagFilter pageRange = new TagFilter(
		new String[] { "<h1 class=\"textedeno" },
		new String[] { "<a href=\"#Haut", "</body" });
	private ResultList unavailableMessages = new ResultList(new String[] {
		"est pas disponible pour ce",
		"Le document demand\u00e9 n'est pas disponible pour ce m\u00e9dicament" });
	
	public MedicamentNoticeFetcher()
	{
		// The name adds "d" to the shared code, so it differs from the other source built on the
		// same code.
		pageInfo.name = HealthSite.BPM.code + "d";
		feed.setUrl(urlTemplate);
		feed.encoding = "iso-8859-1";
		textCleaner.selectors = htmlStartMarkers.selectors;
		filters.startTags = pageRange.getStartTags();
		filters.endTags = pageRange.getEndTags();
		pageInfo.value = docBase;
		mediaOptions.compact = false;
		// The not-available messages go into the list held by the inherited page title.
		super.getPageTitle().items = unavailableMessages.items;
	}
	
	@Override
	public final boolean isSkipFooter()
	{
		return true;
	}
	
	@Override
	public final void checkArguments(String[] arguments)
		throws ArgumentCountException
	{
		// on reconnait une adresse collee: on garde ce qui suit le "?"
		if (arguments.length == 1)
		{
			// "page.php?a=1" becomes "a=1"; with no "?", indexOf gives -1, so the whole string is
			// kept.
			arguments[0] = arguments[0].substring(arguments[0].indexOf("?") + 1);
		}
		super.checkArguments(arguments);
	}
}
