package unnamed;

import kotlin.jvm.functions.Function0;

/** The TV sign-in by a code entered on the phone (TvDestinationContent cases 8 and 9). */
public final class DeviceCodeScreens {
    private DeviceCodeScreens() {
    }

    /**
     * The code shown (TitledCardContent kind 1: the title, how to enter it, the code, the link,
     * a new code); while a code is asked for or the device is linked, a note; after a failure, a
     * new code. title defaults (bit 4 of defaults) to "Sign in".
     */
    public static void deviceCodeScreen(DeviceCodeState code, Function0 onNewCode, String title, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-515062395);
        String shownTitle = (defaults & 4) != 0 || title == null ? Strings.get(2131886782, composer) : title;
        Object focus = composer.rememberedValue();
        if (focus == ComposerEmpty.EMPTY) {
            focus = new ServiceCleaner();
            composer.updateRememberedValue(focus);
            // On opening, a code is asked for (once per visit, as a launched effect keyed on nothing).
            composer.recordSideEffect(() -> {
                onNewCode.invoke();
                return kotlin.Unit.INSTANCE;
            });
        }
        if (code instanceof CodeShownState) {
            composer.startReplaceGroup(-515062000);
            CodeDisplay display = ((CodeShownState) code).getCode();
            Object content = composer.rememberedValue();
            if (composer.changed(display) | composer.changed(shownTitle) | composer.changed(onNewCode) || content == ComposerEmpty.EMPTY) {
                content = new TitledCardContent(shownTitle, display.getUserCode(), onNewCode, (ServiceCleaner) focus, (byte) 1);
                composer.updateRememberedValue(content);
            }
            TvParts.column(composer);
            NodeEmitter.invoke(content, null, composer, 0);
            NodeEmitter.text(composer, display.getVerificationUri(), null);
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-515062001);
            TvParts.column(composer);
            NodeEmitter.text(composer, shownTitle, null);
            if (code instanceof FailedState) {
                TvParts.button(Strings.get(2131886775, composer), onNewCode, composer);
            } else {
                NodeEmitter.text(composer, Strings.get(2131886718, composer), null);
            }
            composer.end(true);
            composer.end(false);
        }
        composer.end(false);
    }
}
