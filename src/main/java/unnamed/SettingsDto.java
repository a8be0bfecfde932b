/*
 * Holds settings text and a flag, built from a presence mask: bit 0 (title) is required, and its
 * absence throws through throwMissingFieldException, while a clear bit 1 gives an empty subtitle
 * and a clear bit 2 gives false.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SettingsDto {
    public static final SettingsDtoCompanion Companion = new SettingsDtoCompanion();
    public final boolean enabled;
    public final String subtitle;
    public final String title;

    public SettingsDto(int mask, String title, boolean enabled, String subtitle) {
        if ((mask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, SettingsDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        if ((mask & 2) == 0) {
            this.subtitle = "";
        } else {
            this.subtitle = subtitle;
        }
        if ((mask & 4) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
    }
}
