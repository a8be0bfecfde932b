// Stand-in: a conversion of a kotlin Duration (raw long) to a value (ActionDispatcher kind 3).
package unnamed;

public interface DurationConverter {
    Object convert(long duration);
}
