/*
 * Works inside a composer restart group. On each pass, applyEffect remembers a nullable state cell
 * in its first slot. In the active branch it remembers a CoroutineTask2 built from that cell and
 * this host, and registers the task through rememberComposableCallback. The other branch only
 * opens and closes an empty replace group.
 */
package unnamed;


import kotlin.jvm.functions.Function2;

// Holds a queue of pending effects, two state flags and a key. applyEffect runs its remembered
// effect task only while either flag is set.
public final class EffectHost {
    public final EffectQueue pendingEffects = new EffectQueue(new EffectNode[16]);
    public final StateCell isLoading;
    public long lastKey = Long.MIN_VALUE;
    public final StateCell isEnabled;

    public EffectHost() {
        Boolean initial = Boolean.FALSE;
        // isLoading starts false and isEnabled starts true, so the task branch is taken from the
        // first pass.
        this.isLoading = StateFactory.create(initial);
        this.isEnabled = StateFactory.create(Boolean.TRUE);
    }

    public final void applyEffect(int i, UiComposer composer) {
        composer.startRestartGroup(-318043801);
        // The flags hold 4 when this host changed, or 2 otherwise, ORed with i. With i = 0 and no
        // change they are 2, so the second shouldExecute argument is false.
        int flags = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            Marker marker = ComposerKeys.empty;
            // The empty marker means nothing has been remembered in this slot yet, as on the first
            // pass.
            if (remembered == marker) {
                remembered = StateFactory.create(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState flowSink = (MutableState) remembered;
            if (((Boolean) this.isEnabled.getValue()).booleanValue() || ((Boolean) this.isLoading.getValue()).booleanValue()) {
                composer.startReplaceGroup(-144841960);
                boolean changed = composer.changed(this);
                Object task = composer.rememberedValue();
                // A changed host replaces the task, so the task holds the current host.
                if (changed || task == marker) {
                    task = new CoroutineTask2(flowSink, this, null);
                    composer.updateRememberedValue(task);
                }
                RememberHelpers.rememberComposableCallback((Function2) task, (ComposeContext) composer, this);
                composer.end(false);
            } else {
                // The empty replace group keeps the group structure the same for this branch.
                composer.startReplaceGroup(-143455237);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null record gets an update block that carries i and this host.
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.updateBlock = new EffectUpdate((byte) 24, i, this);
        }
    }
}
