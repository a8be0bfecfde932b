package unnamed;

/**
 * Shared singleton that ties Boolean values to the kotlin.Boolean descriptor.
 */
public final class BooleanSerializer implements d93 {
  public static final BooleanSerializer INSTANCE = new BooleanSerializer();

  public static final e15 descriptor = new e15("kotlin.Boolean", z05.b);

  @Override
  public final t26 a() {
    return descriptor;
  }

  @Override
  public final Object d(hd1 decoder) {
    return decoder.f();
  }

  @Override
  public final void e(zv1 encoder, Object object) {
    // A non-Boolean object throws ClassCastException.
    encoder.l((Boolean) object);
  }
}
