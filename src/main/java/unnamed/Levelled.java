/*
 * Contract for any type that reports an integer level through getLevel.
 */
package unnamed;

public interface Levelled {
    int getLevel();
}
