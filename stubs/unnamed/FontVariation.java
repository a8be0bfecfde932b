// Stands in for Compose UI's FontVariation (a font's variation axis settings) and the joinToString that writes them as
// Paint.setFontVariationSettings text.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class FontVariation {
    private FontVariation() {
    }

    /** One axis setting, e.g. 'wght' 700. */
    public static class Setting {
        public final String axisName;
        public final float value;

        public Setting(String axisName, float value) {
            this.axisName = axisName;
            this.value = value;
        }

        public float toVariationValue(Density density) {
            return this.value;
        }
    }

    /** The settings of a font. */
    public static final class Settings {
        public final List<Setting> axes;

        public Settings(List<Setting> axes) {
            this.axes = axes;
        }
    }

    /** joinToString(separator, transform) with its defaults (", ") where mask bit 0 leaves the separator out. */
    public static String buildSettings(List items, String separator, Function1 transform, int defaults) {
        String sep = (defaults & 1) != 0 || separator == null ? ", " : separator;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                out.append(sep);
            }
            out.append(transform == null ? String.valueOf(items.get(i)) : String.valueOf(transform.invoke(items.get(i))));
        }
        return out.toString();
    }
}
