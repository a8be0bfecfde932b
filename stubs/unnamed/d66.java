// Stand-in: a composable of three slots under an obfuscated holder (b): a row of the slots in order, in the given style and colours.
package unnamed;

public final class d66 {
    static final MeasurePolicy ROW = new MeasurePolicy("Row");

    private d66() {
    }

    public static void b(Object first, Object second, Object third, Object style, long color, long contentColor, Composer composer, int changed) {
        NodeEmitter.open(composer, ROW, null);
        NodeEmitter.invoke(first, RowScopeInstance.INSTANCE, composer, 0);
        NodeEmitter.invoke(second, RowScopeInstance.INSTANCE, composer, 0);
        NodeEmitter.invoke(third, RowScopeInstance.INSTANCE, composer, 0);
        composer.end(true);
    }
}
