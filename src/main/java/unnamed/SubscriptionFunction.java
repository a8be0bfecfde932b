/*
 * Adapts a 13-argument call to the receiver's mapRow: invoke casts each argument to its expected
 * type and o forwards them, unboxing the two Long values.
 */
package unnamed;

import com.valtatix.android.internal.common.model.TransportType;

import java.util.Map;

// Bound function reference to CoroutineScopeProvider.mapRow
public final class SubscriptionFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function13 {
  public final byte mode;

  public SubscriptionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
    super(arity, receiver, owner, name, signature, flags);
    this.mode = mode;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13) {
    // An argument of the wrong type fails here with ClassCastException before mapRow runs.
    return o((Long) p1, (String) p2, (Long) p3, (String) p4, (String) p5, (String) p6, (String) p7, (String) p8, (Boolean) p9, (String) p10, p11, p12, p13);
  }

  /**
   * p1 and p3 are unboxed, so null in either throws NullPointerException; p11 and p13 are cast to
   * Map and p12 to TransportType.
   */
  public final Object o(Long p1, String p2, Long p3, String p4, String p5, String p6, String p7, String p8, Boolean p9, String p10, Object p11, Object p12, Object p13) {
    // Mode 0 and any other mode make the same call.
    switch (mode) {
      case 0:
        return ((CoroutineScopeProvider) receiver).mapRow(p1.longValue(), p2, p3.longValue(), p4, p5, p6, p7, p8, p9, p10, (Map) p11, (TransportType) p12, (Map) p13);
      default:
        return ((CoroutineScopeProvider) receiver).mapRow(p1.longValue(), p2, p3.longValue(), p4, p5, p6, p7, p8, p9, p10, (Map) p11, (TransportType) p12, (Map) p13);
    }
  }
}
