/*
 * Draws content through one of two renderers when invoked with a composer and a change mask:
 * variant 0 uses ContentRenderer.render, and any other byte uses ContentRendererWithSize.render
 * with an extra 6. When R rejects the mask, U is called and nothing is drawn.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda3 implements Function2 {
    public final byte variant;
    public final ContentBlock content;

    public ContentLambda3(ContentBlock content, byte variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte kind = variant;
        switch (kind) {
            case 0: {
                eh2 composer = (eh2) o;
                int changed = (Integer) o2;
                // The default branch uses the same gate: bit 0 and whether the low two bits equal
                // 2 go to R.
                if (composer.R(changed & 0x01, (changed & 3) != 2)) {
                    ContentRenderer.render(content, null, 0.0F, null, composer, 3072);
                }

                else {
                    composer.U();
                }

                // Both branches return Unit.INSTANCE, whatever was drawn.
                return Unit.INSTANCE;
            }
            default: {
                eh2 composer = (eh2) o;
                int changed = (Integer) o2;
                if (composer.R(changed & 0x01, (changed & 3) != 2)) {
                    ContentRendererWithSize.render(content, null, 0.0F, null, composer, 3072, 6);
                }

                else {
                    composer.U();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
