/*
 * parse strips marker characters from a code and records them: a leading "&", then a trailing "&",
 * "!" or "[" clearing required, "!" also setting negated, then "#" and "+" setting hash and plus.
 * Markers must appear in that order: "+#x" returns "#x" with only plus set.
 */
package unnamed;

/**
 * Link options parsed from the marker characters around a code.
 */
public final class LinkOptions {
  boolean required = true;
  
  boolean hash = false;
  
  boolean plus = false;

  boolean negated = false;

  boolean enabled = true;

  boolean ampersandPrefix = false;

  public final String parse(String output) {
    // A null returns before the reset, so the flags keep their previous values; enabled is never
    // reset.
    if (output == null) return null;
    this.required = true;
    this.negated = false;
    this.plus = this.hash = this.ampersandPrefix = false;
    
    if (output.startsWith("&")) {
      ampersandPrefix = true;
      output = output.substring(1);
    }
    if (output.endsWith("&")) {
      required = false;
      output = output.substring(0, output.length() - 1);
    }
    if (output.startsWith("!")) {
      negated = true;
      required = false;
      output = output.substring(1);
    }
    else if (output.startsWith("[")) {
      output = output.substring(1);
      required = false;
    }
    if (output.startsWith("#")) {
      output = output.substring(1);
      this.hash = true;
    }
    if (output.startsWith("+")) {
      output = output.substring(1);
      this.plus = true;
    }
    return output;
  }
}
