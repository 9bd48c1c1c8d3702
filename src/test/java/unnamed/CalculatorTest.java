package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CalculatorTest {
  private final Calculator calculator = new Calculator();

  @Test
  public void precedenceAndAssociativity() {
    assertEquals("-10", calculator.evaluate("2-3*4"));
    // ^ binds tighter than *: 2*(3^2) = 18, not (2*3)^2 = 36.
    assertEquals("18", calculator.evaluate("2*3^2"));
    assertEquals("7", calculator.evaluate("1+2*3"));
    // Left-associative: (5-3)-1 = 1, not 5-(3-1) = 3.
    assertEquals("1", calculator.evaluate("5-3-1"));
    assertEquals("11", calculator.evaluate("10-2+3"));
    // (8/4)/2 = 1, not 8/(4/2) = 4.
    assertEquals("1", calculator.evaluate("8/4/2"));
    assertEquals("14", calculator.evaluate("2*(3+4)"));
  }

  @Test
  public void functionsAndConstants() {
    assertEquals("5", calculator.evaluate("sqrt(16)+1"));
    // 2*pi is about 6.2832. It prints with a decimal comma and three decimals: "6,283".
    assertEquals("6,283", calculator.evaluate("2*pi"));
    assertEquals("1", calculator.evaluate("sin(0)+cos(0)"));
    assertEquals("2", calculator.evaluate("log(exp(2))"));
    assertEquals("6", calculator.evaluate("abs(-3)*2"));
  }

  @Test
  public void unparsableExpressionGivesMessage() {
    assertTrue(calculator.evaluate("1+*2").startsWith("Erreur d'analyse"));
    // The message repeats the input after "Erreur d'analyse : ".
    assertEquals("Erreur d'analyse : 1..5", calculator.evaluate("1..5"));
  }
}
