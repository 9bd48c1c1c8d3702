package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Analyseur d'expression mathématique.
 */
public final class ExpressionParser {
  /**
   * Décomposition d'une chaine d'expression.
   * @param expression chaine d'expression à analyser
   * @return l'objet d'expression correspondant
   * @throws ParseException erreur de parsage
   */
  Expression parse(final String expression) throws ParseException {
    // A double minus becomes a plus and "++" collapses, so "3--2" is read as "3+2".
    String expressionToTest = expression.replace("--", "+");
    expressionToTest = expressionToTest.replace("++", "+");
    try {
      boolean expressionIsNumeric = false;
      if ((null != expressionToTest) && (expressionToTest.length() > 0)) {
        // regex autorisant valeurs signées, sans exposant
        String testCandidate = expressionToTest.replace("++", "+");
        testCandidate = testCandidate.replace("--", "+");
        // Accepts an optional sign and a decimal part with no exponent; "1e5" is not numeric and
        // falls through to the operator search.
        String regex = "[+]*[-]*{0,1}[0-9]+[.]{0,1}[.]{0,1}[0-9]*";
        expressionIsNumeric = testCandidate.matches(regex);
      }
      if (!expressionIsNumeric) {
        boolean isConstant = false;
        List keys = new ArrayList();
        keys.addAll(FunctionRegistry.getInstance().constants.keySet());
        for (final String key : (List<String>)keys) {
          // Matching ignores case, but the lookup below is case-sensitive, so "PI" is recognised
          // and then yields null.
          if (expressionToTest.equalsIgnoreCase(key)) {
            isConstant = true;
          }
        }
        if (isConstant) {
          // constante nommée : pi ou e par exemple
          return (NamedConstant) FunctionRegistry.getInstance().constants.
              get(expressionToTest);
        }
        // essayer d'identifier une opération
        final int operatorIndex = findOperatorIndex(expressionToTest);
        if (operatorIndex == -1) {
          // pas d'opération impliquant deux opérandes
          if (findFunction(expressionToTest) != null) {
            // fonction standard
            MathOperator operator = findFunction(expressionToTest);
            // *** obtenir l'argument entre parenthèses
            String subExpr = expressionToTest.substring(
                operator.getName().length()+1,
                 expressionToTest.length()-1);
            // *** produire une expression unique à partir de l'opération
            // *** et d'une expression
            return new BinaryExpression(operator, parse(subExpr));
          } else if (expressionToTest.startsWith("(")) {
            // expression entre parenthèses ==> les enlever
            return parse(
                   expressionToTest.substring(
                1, expressionToTest.length()-1));
          } else {
            throw new ParseException("Erreur d'analyse : ", 
                                   expressionToTest);
          }
        } else {
          // sous-parties à combiner
          if (FunctionRegistry.getInstance().operators.
              containsKey(expressionToTest.charAt(operatorIndex) + "")) {
            MathOperator operator = (MathOperator) FunctionRegistry.
                getInstance().operators.get(
                    expressionToTest.charAt(operatorIndex) + "");    
            //utiliser les deux sous-parties de l'expression binaire
            String leftHandSide = expressionToTest.substring(0, operatorIndex);
            String rightHandSide = expressionToTest.substring(
                operatorIndex+1, expressionToTest.length());
            // The split is made at the operator found; both sides are parsed recursively.
            return new BinaryExpression(operator, parse(leftHandSide), 
                                        parse(rightHandSide));
          } else {
            throw new ParseException("Erreur : opérateur inexistant : ");
          }
        }
      } else {
        // expression déjà numérique
        return new ConstantValue(Double.parseDouble(expressionToTest));
      }
    } catch (ParseException | NumberFormatException e) {
      // Every ParseException, including those from nested calls, and a number that does not
      // read (such as "1..5") are rethrown with the whole current expression appended.
      e.printStackTrace();
       throw new ParseException("Erreur d'analyse : ", expressionToTest);
    }
  }
  /**
   * Recherche d'une fonction.
   * @param expression expression à analyser
   * @return la fonction demandée
   */
  private static MathOperator findFunction(final String expression) {
    MathOperator operator = null;
    String function = expression;
    // Only the text before the first "(" is compared with function names, ignoring case.
    int parenthesis = function.indexOf("(");
    if (parenthesis != -1) {
      function = function.substring(0, parenthesis);
    }
    List functions = FunctionRegistry.getInstance().getFunctions();
    Iterator iterator = functions.iterator();
    while ((operator == null) && iterator.hasNext()) {
      MathOperator f = (MathOperator) iterator.next();
      if (function.equalsIgnoreCase(f.getName())) {
        operator = f;
      }
    }
    return operator;
  }
  /**
   * Recherche d'une opération.
   * @param expression chaine d'opération à analyser
   * @return index de l'opérateur
   */
    private int findOperatorIndex(final String expression) {
    int operatorIndex = -1;
    // Level of the operator kept: 0 for + and -, 1 for * and /, 2 for ^.
    int operatorLevel = 2;
    for (int i = 1; i < expression.length(); i++) {
      List atomicOperations = FunctionRegistry.getInstance().getOperators();
      for (final Object atomicOperation : atomicOperations) {
        String atomicOperator = ((MathOperator) atomicOperation).getName();
        String testFragment = expression.substring(i, i+1);
        if (testFragment.equals(atomicOperator)) {
          int unclosedParentheses = 0;
          // *** Compter les parenthèses non fermées à gauche
          for (int j = 0; j < i; j++) {
            if (expression.charAt(j) == "(".charAt(0)) {
              unclosedParentheses++;
            } else if (expression.charAt(j) == ")".charAt(0)) {
              unclosedParentheses--;
            }
          }
          // Only operators outside all parentheses count, e.g. in "(1+2)*3" the "+" at depth 1 is
          // skipped.
          if (unclosedParentheses == 0) {
            // The rightmost operator of the lowest level at depth 0 is kept: that level binds
            // loosest and associates to the left.
            if (((MathOperator) atomicOperation).isHighPrecedence()) {
              int level = (atomicOperation instanceof PowerOperator) ? 2 : 1;
              if (level <= operatorLevel) {
                operatorIndex = i;
                operatorLevel = level;
              }
            } else {
              // *** Vérifier que le caractère précédent n'est pas
              // *** un opérateur
              String visibleFragment = expression.substring(i-1, i);
              if (!FunctionRegistry.getInstance().operators.
                  containsKey(visibleFragment)) {
                operatorIndex = i;
                operatorLevel = 0;
              }
            }
          }
        }
      }
    }
    return operatorIndex;
  }
 }
