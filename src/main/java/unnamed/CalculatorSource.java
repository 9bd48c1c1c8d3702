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
		pageInfo.name = SearchSource.CALC.code;
		pageInfo.value = "";
		pageInfo.type = String.valueOf(DisplayMode.CUSTIMIZED.ordinal());
		pageInfo.value = SearchSource.CALC.label;
	}
	
	@Override
	public final void convertInput()
	{
		recordHistory();
		// The raw input is replaced by the source name, and the expression is then read from
		// arguments[0].
		input = SearchSource.CALC.code;
		if (isHtmlMode())
			pageInfo.value = SearchSource.CALC.label;
		else
			pageInfo.value = "";
	}
	
	// evalue le premier argument et renvoie le resultat en paragraphe
	@Override
	public final String filterText(String source)
	{
		if (isHtmlMode())
			pageInfo.value = SearchSource.CALC.label;
		else
			pageInfo.value = "";
		// Throws if no argument was given.
		String request = arguments[0];
		try
		{
			// If evaluation fails, the trace is printed and the parse error message is wrapped
			// instead.
			source = new Calculator().evaluate(request);
		}
		catch (Exception exc) { exc.printStackTrace(); source = "Erreur d'analyse : " + request; }
		return "<p>" + source + "</p>";
	}
	
	@Override
	public final boolean isSkipFooter() { return true; }
}
