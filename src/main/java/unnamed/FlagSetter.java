/*
 * Callback that reads the flag from a FlagProvider argument, stores it in the target's state and
 * returns Unit.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FlagSetter implements Function1 {
  public final byte mode;
  public final BooleanState target;

  public FlagSetter(BooleanState target, byte mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p1) {
    // Mode 0 and every other mode take the same path; a non-FlagProvider argument throws
    // ClassCastException.
    switch (mode) {
      case 0: {
        boolean value = ((FlagProvider) p1).getFlag();
        target.state.setValue(value);
        return Unit.INSTANCE;
      }
      default: {
        boolean value = ((FlagProvider) p1).getFlag();
        target.state.setValue(value);
        return Unit.INSTANCE;
      }
    }
  }
}
