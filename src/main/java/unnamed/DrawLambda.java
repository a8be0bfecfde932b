/*
 * A Function2 that a composition calls with a composer and a changed int and forwards to one of
 * two draw calls. The constructor used sets kind: the ImageVector constructor routes to bs2.b with
 * text, modifier and extra, and the gv6 constructor routes to AppUtilities.drawTextBlock. Both
 * paths unbox the changed argument without using it and pass ts0.x0(flags | 1) as the final
 * argument.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DrawLambda implements Function2 {
    public final byte kind;
    /**
     * Holds an ImageVector when kind is 0 and a gv6 when kind is 1; invoke casts it back according
     * to kind.
     */
    public final Object target;
    public final String text;
    public final e34 modifier;
    public final long extra;
    public final int flags;

    public DrawLambda(ImageVector target, String text, e34 modifier, long extra, int flags) {
        this.kind = 0;
        this.target = target;
        this.text = text;
        this.modifier = modifier;
        this.extra = extra;
        this.flags = flags;
    }

    public DrawLambda(String text, gv6 style, long extra, e34 modifier, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.extra = extra;
        this.flags = flags;
        this.text = text;
        this.target = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (kind) {
            case 0:
                ImageVector flippable = (ImageVector) target;
                eh2 composer = (eh2) composerArg;
                ((Integer) changed).intValue();
                // flags gets its low bit set before ts0.x0, whatever the caller passed.
                bs2.b(flippable, text, modifier, extra, composer, ts0.x0(flags | 1));
                return Unit.INSTANCE;
            default:
                gv6 style = (gv6) target;
                eh2 textComposer = (eh2) composerArg;
                ((Integer) changed).intValue();
                AppUtilities.drawTextBlock(text, style, extra, modifier, textComposer, ts0.x0(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
