package unnamed;

/** Stand-in: the modifier under another name of the tree (see Modifier). */
public interface ModifierChain extends MaterializedModifier {

    /** Modifier.graphicsLayer(block) under this holder's name (see Layers). */
    static Modifier2 withLayer(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return Layers.graphicsLayer(modifier, block);
    }

    /** Modifier.drawBehind(onDraw) under this holder's name (see ModifierExtensions). */
    static Modifier2 withDrawing(Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return ModifierExtensions.withDrawing(modifier, onDraw);
    }

    /** Modifier.fillMaxWidth() under this holder's name (the styled button's row, PanelContent). */
    static Modifier2 wrap(Modifier modifier) {
        return SizeModifiers.fillMaxWidth(modifier);
    }
}
