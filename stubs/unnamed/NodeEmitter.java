package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in helper: what Compose's Layout/ReusableComposeNode does inline, for the stand-in
 * layouts and components: a node group whose node gets the measure policy, the locals, the key
 * hash and the materialized modifier, then the content composes inside it.
 */
public final class NodeEmitter {
    private NodeEmitter() {
    }

    /** Opens a node; close it with composer.end(true). */
    public static void open(Composer composer, Object policy, Modifier modifier) {
        int hash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier != null ? modifier : EmptyModifier.INSTANCE);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.INSTANCE);
        } else {
            composer.useNode();
        }
        set(composer, NodeSetter.MEASURE_POLICY, policy);
        set(composer, NodeSetter.LOCALS, locals);
        set(composer, NodeSetter.KEY_HASH, hash);
        set(composer, NodeSetter.MODIFIER, materialized);
    }

    /** Updater.set: applies the setter when the node is new or the value differs from the last one. */
    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** A node with no content. */
    public static void leaf(Composer composer, Object policy, Modifier modifier) {
        open(composer, policy, modifier);
        composer.end(true);
    }

    /** A node whose content is a composable of the scope receiver (Function3) or of none (Function2). */
    public static void layout(Composer composer, Object policy, Modifier modifier, Object scope, Object content, int changed) {
        open(composer, policy, modifier);
        invoke(content, scope, composer, changed);
        composer.end(true);
    }

    /** Calls a content lambda with the scope when it takes one. */
    public static void invoke(Object content, Object scope, Composer composer, int changed) {
        if (content instanceof ComposableBlock) {
            ComposableBlock block = (ComposableBlock) content;
            if (block.block instanceof Function3) {
                block.invoke(scope, composer, changed);
            } else {
                block.invoke(composer, changed);
            }
        } else if (content instanceof Function3) {
            ((Function3) content).invoke(scope, composer, changed);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(composer, changed);
        } else if (content instanceof Function0) {
            ((Function0) content).invoke();
        }
    }

    /** A text node. */
    public static void text(Composer composer, String text, Modifier modifier) {
        leaf(composer, MeasurePolicy.TEXT, (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new TextElement(text)));
    }
}
