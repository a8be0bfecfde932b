package unnamed;

import kotlin.jvm.functions.Function1;

/** An activity result's callback: given the contract's parsed result. */
public interface ActivityResultHandler extends Function1 {
}
