// Stand-in for the type the settings' composable lambdas go by: a composable content (composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NamedSetting extends Function2<Object, Object, Object> {
}
