package unnamed;

/*
 * source de calcul: evalue l'expression saisie
 */
public final class CalculatorSource
	extends BasicPage
{
	private static final long serialVersionUID = 1L;
	
	public CalculatorSource()
	{
		info.name = SearchSource.CALC.name;
		info.value = "";
		info.type = String.valueOf(PageType.CUSTIMIZED.ordinal());
		info.value = SearchSource.CALC.baseUrl;
	}
	
	@Override
	public final void convertInput()
	{
		recordHistory();
		// The raw input is replaced by the source name, and the expression is then read from
		// arguments[0].
		input = SearchSource.CALC.name;
		if (isHtmlMode())
			info.value = SearchSource.CALC.baseUrl;
		else
			info.value = "";
	}
	
	// evalue le premier argument et renvoie le resultat en paragraphe
	@Override
	public final String filterResult(String source)
	{
		if (isHtmlMode())
			info.value = SearchSource.CALC.baseUrl;
		else
			info.value = "";
		// Throws if no argument was given.
		String request = arguments[0];
		try
		{
			// If evaluation fails, the trace is printed and the unchanged page text is wrapped
			// instead.
			source = new Calculator().evaluate(request);
		}
		catch (Exception exc) { exc.printStackTrace(); }
		return "<p>" + source + "</p>";
	}
	
	@Override
	public final boolean isSkipFooter() { return true; }
}
