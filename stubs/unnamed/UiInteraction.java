// Stand-in for the UI library's Interaction: what an interaction source streams (press, hover, focus, drag events).
package unnamed;

public interface UiInteraction {
}
