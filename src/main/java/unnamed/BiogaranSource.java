/*
 * Turns a fetched search page into display text and exposes its fixed settings through the
 * DataSource getters. checkArguments builds selectionPrefix from the user's parameters, and
 * filterText later reads it. filterText then takes one of three paths. A results page is cut from
 * its marker onward. A page with a choice list becomes a menu of alternating label and value
 * lines. A name the site does not know becomes a short message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/*
 * recherche des equivalents generiques sur le moteur Kelmed de Biogaran
 */
public final class BiogaranSource
	extends AbstractTextFormatter
	implements DataSource
{
	private static final long serialVersionUID = 1L;
	/**
	 * The code "mb" is also given to selection.listName when a choice menu is built.
	 */
	private SourceInfo source = new SourceInfo("mb", "Biogaran");
	private SourceRequest queryEngine = new SourceRequest(
		"http://www.biogaran.fr/kelmed/moteur/", "x2",
			new String[] { "medic" }, 0, "ISO-8859-1");
	/**
	 * Matches the request's only parameter name, and is put before the value when exactly one
	 * parameter is given.
	 */
	private String defaultKeyword = "medic";
	private TagFilter bodyRange = new TagFilter(new String[] { "<body" }, new String[] { "/body>" });
	private TagExcludeList criteriaFilter = new TagExcludeList(new String[] {
		"[modifier mes crit\u00e8res]", "", "Imprimer", "" });
	private SelectorList spanFilter = new SelectorList(new String[] { "<span", "\n<span", "<br />", "\n" });
	/**
	 * A short fragment followed by the full message; both getListingItems and getPageTitle return
	 * this list.
	 */
	private ResultList notFoundMessages = new ResultList(
		new String[] { "dicament dont vous venez de saisir",
			"Le m\u00e9dicament dont vous venez de saisir le nom n'a pas d'\u00e9quivallent g\u00e9n\u00e9rique r\u00e9pertori\u00e9 dans notre base, \u00e0 ce jour" });
	private ResultBuilder selection = new ResultBuilder();
	/**
	 * Ends with "!!" whenever it is not empty, so value lines read prefix + list name + "!!#" +
	 * value.
	 */
	private String selectionPrefix = "";
	private String multipleChoiceHeader =
		"\n*\nPlusieurs choix possibles, utilisez La touche Entrer sur le votre choix\n*\n";
	private SourceFilters listFilter = new SourceFilters();
	
	/**
	 * Each getter maps a framework slot to one field, for example the title slot to the request
	 * URL and the description to the request code.
	 */
	@Override
	public final String getTitle() { return queryEngine.getUrl(); }
	@Override
	public final List getItems() { return queryEngine.params; }
	@Override
	public final String getDescription() { return queryEngine.code; }
	@Override
	public final List getLinkPatterns() { return criteriaFilter.getExcludes(); }
	@Override
	public final List getTextRemovals() { return spanFilter.selectors; }
	
	@Override
	public final List getListingItems() { return notFoundMessages.items; }
	@Override
	public final String getFooter2() { return selection.buildDisplayText(); }
	
	@Override
	public final String filterText(String source)
	{
		// Marks a results page; when absent, the page may instead offer choices or say the name is
		// unknown.
		int start = source.indexOf("Il existe de");
		// variable recyclee
		int index;
		if (start != -1)
		{
			// The search-summary marker, when present anywhere in the page, replaces the first
			// start found.
			if ((index = source.indexOf("Votre recherche Kelmed")) != -1)
				start = index;
			source = "\n" + source.substring(start);
		}
		else
		{
			// le source peut proposer des choix ou un message derreur
			if ( ((start = source.indexOf("<select")) != -1) ||
					((start = source.indexOf("existe plusieurs")) != -1) )
			{
				// reperage de la derniere fenetre de saisie
				if ((index = source.lastIndexOf("<select")) != -1)
					source = source.substring(index);
				// The parsed list starts with the select's name, followed by alternating option
				// labels and values.
				ArrayList selectionList = HtmlParser.parseOptions(source);
				// The page text is dropped; from here on, source holds only the menu being built.
				source = multipleChoiceHeader;
				selection.listName = "mb";
				// les lignes alternent libelle puis valeur
				boolean valueLine = false;
				// The first entry, the select's name (null without one), is always there; it is kept
				// as the list name and is placed in every value line.
				String firstOption = (String) selectionList.get(0);
				// Starts at 1 to skip the name, so [n, "A", "a1", "B", "x"] gives "\nA", "\n" +
				// prefix + "n!!#a1", "\nB", and "\n*" for the one-character value.
				for (int r = 1; r < selectionList.size(); r++)
				{
					if (valueLine)
					{
						// A value shorter than two characters gets no selectable line, only a "*"
						// separator.
						if (((String) selectionList.get(r)).length() < 2)
							source += "\n*" ;
						else
							source += "\n" + selectionPrefix + firstOption + "!!#" + (String) selectionList.get(r);
					}
					else
						source += "\n" + (String) selectionList.get(r);
					valueLine = !valueLine;
				}
			}
			else if (source.indexOf("Le nom que vous venez de saisir ") != -1)
				source = "\nLe nom que vous venez de saisir n'est pas reconnu, v\u00e9rifiez l'orthographe";
		}
		// When no marker matched, the page text comes back unchanged.
		return source;
	}
	
	@Override
	public final void checkArguments(String[] parameters)
		throws ArgumentCountException
	{
		// Reset first, so a prefix from an earlier call never carries over.
		selectionPrefix = "";
		// For ["x"] the prefix is "medic!!x!!", for ["a","b"] it is "a!!b!!", and with no
		// parameters it stays empty.
		if (parameters.length > 0)
		{
			// un seul parametre: prefixer par le mot-cle par defaut
			if (parameters.length == 1)
				selectionPrefix = defaultKeyword + "!!";
			// ajouter chaque parametre
			for (int i = 0; i < parameters.length; i++)
				selectionPrefix += parameters[i] + "!!";
		}
		// The base check runs only after the prefix is built, so the prefix is already set when
		// that check throws.
		super.checkArguments(parameters);
	}
	
	@Override
	public final List getMenuLabels() { return listFilter.getIncludes(); }
	@Override
	public final List getMenuUrls() { return listFilter.getUrlIncludes(); }
	@Override
	public final List getSubmenuLabels() { return listFilter.getSuffixExcludes(); }
	@Override
	public final List getSubmenuUrls() { return listFilter.getUrlExcludes(); }
	
	@Override
	public final SourceInfo getPageInfo() { return source; }
	@Override
	public final TagFilter getFilters() { return bodyRange; }
	@Override
	public final SourceFilters getSections() { return listFilter; }
	@Override
	public final ResultList getPageTitle() { return notFoundMessages; }
	@Override
	public final SourceRequest getSource() { return queryEngine; }
	@Override
	public final ResultBuilder getMediaOptions() { return selection; }
}
