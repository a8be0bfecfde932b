// Stand-in: the focus properties a focus-properties block sets (enabled is canFocus; pending whether focus is to be requested).
package unnamed;

public class RequesterState {
    public boolean enabled = true;
    public boolean pending;
}
