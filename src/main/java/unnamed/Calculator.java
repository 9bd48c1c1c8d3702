/*
 * Evaluates a typed expression and returns its result as text. A "?" prints each registered
 * operator, then each function, with its description, and returns "". Otherwise ExpressionParser
 * builds an Expression tree, whose value is formatted with three French decimals. A parse or
 * evaluation error returns the exception message instead.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Calculatrice mathématique. 
 */
public final class Calculator {
  /**
   * Evaluation d'une expression textuelle.
   * @param input expression à évaluer
   * @return résultat symbolique ou numérique
   */
  public String evaluate(final String input) {
    final String pattern = "#0.000";
    String toEvaluate = input.trim();
    // Lowercasing lets names match the registry keys in any case, so "PI" becomes "pi".
    toEvaluate = toEvaluate.toLowerCase();
    if (toEvaluate.equals("?")) {
      // *** aide : liste des fonctions et opérations connues
      List functions = new ArrayList();
      for (final MathOperator operation : (List<MathOperator>)
          FunctionRegistry.getInstance().getOperators()) {
        functions.add(operation);
      }
      for (final MathOperator operation : (List<MathOperator>)
          FunctionRegistry.getInstance().getFunctions()) {
        functions.add(operation);
      }
      for (int i = 0; i < functions.size(); i++) {
        MathOperator operation = (MathOperator)functions.get(i);
        System.out.println(operation.getName() + " : " + 
            operation.getDescription());
      }
      return "";
    }
    double result = 0d;
    try {
      toEvaluate = toEvaluate.replace(" ", "");
      // A comma reads as a decimal point, so "1,5*2" gives 1.5*2.
      toEvaluate = toEvaluate.replace(",", ".");
      result = new ExpressionHolder(
          (new ExpressionParser().parse(toEvaluate))).expression.evaluate();
    } catch (ParseException e1) {
      System.out.println("exception");
      e1.printStackTrace();
      return e1.getMessage();
    }
     DecimalFormat df = new DecimalFormat(pattern, 
        new DecimalFormatSymbols(Locale.FRENCH));
    String formatted = df.format(result);
    // A whole result such as 3.0 formats as "3,000" and is cut to "3", while 2.5 stays "2,500".
    int comma = formatted.indexOf(",000");
    if (comma != -1) {
      formatted = formatted.substring(0, comma);
    }
    return formatted;
  }
}
