/*
 * Supplies an IoPolicy for a key and alignment during composition. The default pair always gets
 * the shared static instance. Any other pair gets an instance that the composer remembers, which
 * is rebuilt when either input changes.
 */
package unnamed;

public abstract class IoCache {

    public static final IoPolicy cachedDefault = new IoPolicy(LayoutHelpers.defaultKey, AlignmentValues.defaultAlignment);

    // Returns the shared default entry, or a remembered entry that is rebuilt when key or alignment changed.
    public static final IoPolicy rememberIo(final IoKey key, final AlignmentValue alignment, final GroupComposer composer, int changed) {
        // Even the default path opens and closes its own replace group, so each branch keeps a
        // distinct, balanced group in the composition.
        if (key.equals(LayoutHelpers.defaultKey) && alignment.equals(AlignmentValues.defaultAlignment)) {
            composer.startReplaceGroup(-1446604504);
            composer.endGroup(false);
            return cachedDefault;
        }
        composer.startReplaceGroup(-1446550657);
        // Bits 1 to 3 describe the key and bits 4 to 6 describe the alignment. A flag of 4 (or 32
        // for the alignment) counts as changed without asking the composer. For example, changed=0
        // gives (0^6)=6>4, so composer.changed(key) is consulted.
        int invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(key) || (changed & 6) == 4 ? 1 : 0)
                | (((changed & 0x70 ^ 0x30) <= 32 || !composer.changed(alignment)) && (changed & 0x30) != 32 ? 0 : 1);
        Object o = composer.rememberedValue();
        // A new IoPolicy is built when either input changed or when nothing has been remembered
        // yet in this slot.
        if (invalid != 0 || o == ComposerSlots.EMPTY) {
            o = new IoPolicy(key, alignment);
            composer.updateRememberedValue(o);
        }
        final IoPolicy entry = (IoPolicy) o;
        composer.endGroup(false);
        return entry;
    }
}
