package unnamed;

/**
 * Modifier part that supplies a value through provideValue.
 */
public interface ValueProvider extends ModifierPart {
   Object provideValue();
}
