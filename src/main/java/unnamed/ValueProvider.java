package unnamed;

/**
 * Modifier part that supplies a value through provideValue.
 */
public interface ValueProvider extends ModifierPart {
   default Object provideValue() {
      return provide(null);
   }

   /** The same under the name a composition local's holder is read by; each forwards to its twin. */
   default Object provide(ValueContainer container) {
      return provideValue();
   }
}
