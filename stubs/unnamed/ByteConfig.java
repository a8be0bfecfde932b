// Stands in for the Android font loader's lambda that writes one variation setting as "'axis' value" at a density.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ByteConfig implements Function1 {
    public final Density density;

    public ByteConfig(Density density) {
        this.density = density;
    }

    @Override
    public Object invoke(Object setting) {
        FontVariation.Setting axis = (FontVariation.Setting) setting;
        return "'" + axis.axisName + "' " + axis.toVariationValue(this.density);
    }
}
