package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A link tapped on the terms (kind 4): the browser opens it. */
public final class ContextLambda implements Function1 {
    public final byte kind;
    public final Context context;

    public ContextLambda(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object url) {
        LinkOpenerKt.openLink(this.context, (String) url);
        return Unit.INSTANCE;
    }
}
