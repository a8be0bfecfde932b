// Stand-in: R8-merged constant lambdas of kotlinx.serialization and kotlin-reflect: a Json { } block, a name filter and a type's text.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RenderOptions {
    /** A Json { } block that keeps every default. */
    public static final Function1 jsonSetup = builder -> Unit.INSTANCE;
    /** The name filter that takes every name. */
    public static final Function1 allNames = name -> Boolean.TRUE;
    /** A type's text: its toString. */
    public static final Function1 TO_STRING = String::valueOf;

    private RenderOptions() {
    }
}
