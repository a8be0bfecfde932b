// Stand-in: the density of a context (the window metrics' density provider; Density(context) as of()).
package unnamed;

import android.content.Context;

public class DensityProvider {
    public static final DensityProvider INSTANCE = new DensityProvider();

    public float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static Density of(Context context) {
        return new DensityImpl(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
    }
}
