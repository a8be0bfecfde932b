// The icon at the end of a setting's row (ComposeUtils.settingRow): none, a lock for a locked setting, or a chevron.
package unnamed;

public enum TrailingIcon {
    None,
    Locked,
    Chevron
}
