// Stand-in: a measured amount (DurationValue is one).
package unnamed;

public interface Measure {
}
