/*
 * Holds a single private boolean flag, initially false, and no methods.
 */
package unnamed;

public final class Placeholder {
   private boolean flag = false;
}
