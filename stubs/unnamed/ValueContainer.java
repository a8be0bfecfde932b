// Stand-in for the UI library's scope a default value provider reads other locals through.
package unnamed;

public interface ValueContainer {
}
