package unnamed;

/** Stand-in for Composer.Empty: what rememberedValue() returns for a slot not yet written. */
public final class ComposerEmpty implements EmptyValue, EmptySlot, SlotMarker, Sentinel, Marker {
    public static final ComposerEmpty EMPTY = new ComposerEmpty();
    public static final ComposerEmpty INSTANCE = EMPTY;

    private ComposerEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
