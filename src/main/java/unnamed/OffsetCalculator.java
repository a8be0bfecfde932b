/*
 * Single-method contract mapping two long values and a layout direction to a long.
 */
package unnamed;

public interface OffsetCalculator {
   long calculate(long first, long second, LayoutDirection direction);
}
