// A list's section title (ComposeUtils.showTitle): the string titleRes below a gap of topPadding dp.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SectionTitleContent implements Function3 {
    public final float topPadding;
    public final int titleRes;

    public SectionTitleContent(float topPadding, int titleRes) {
        this.topPadding = topPadding;
        this.titleRes = titleRes;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute gets bit 1 of changed and whether changed's 0x11 bits differ from 16. With
        // changed 16, both are zero or false. When it returns false, the group is skipped to its
        // end.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The spacer comes first, so the topPadding gap sits above the title.
            Spacers.verticalSpacer(this.topPadding, composer, 0);
            NodeEmitter.text(composer, Strings.get(this.titleRes, composer), null);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
