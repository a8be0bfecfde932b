package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The locations list's promo between the free and the locked sections (kind 0): the number of places
 * (LocationsContent.promo) as the "N locations" plural, and a tap on it calls the action (the upgrade) with Unit.
 */
public final class PromoBlock implements Function3 {
    public final Integer textRes;
    public final Function1 action;
    public final byte kind;

    public PromoBlock(Integer textRes, Function1 action, byte kind) {
        this.textRes = textRes;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Modifier2 padding = CommonUtils.paddingDefault(EmptyModifier.INSTANCE, 16.0f, 8.0f, 16.0f, 0.0f, 8);
            EmptyStates.show(Strings.plural(2131755013, this.textRes, new Object[]{this.textRes}, composer), null, () -> this.action.invoke(Unit.INSTANCE), padding, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
