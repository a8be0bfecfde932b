// Stand-in: a merged name passed through as a state (a module's built-ins, a row's state); it declares nothing.
package unnamed;

public interface ItemState {
}
