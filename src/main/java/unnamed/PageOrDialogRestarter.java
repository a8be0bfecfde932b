/*
 * Two-argument function that replays one of two composable calls with arguments captured at
 * construction. The page constructor sets $r8$classId to 0, and invoke then calls
 * PageScreen.content. The dialog constructor sets it to 1, and invoke then calls
 * ComposeUtils.showConfirmDialog. Both constructors fill the same shared fields, so each field's
 * type depends on the variant and invoke casts it back. The first call argument supplies the
 * ComposeContext.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PageOrDialogRestarter implements Function2 {
    /**
     * Only the constructors set it; 0 runs the page branch and every other value the dialog
     * branch.
     */
    public final byte $r8$classId;
    /**
     * The Modifier2 of either variant, passed through unchanged.
     */
    public final Modifier2 aiHiddenReasonVisible;
    /**
     * PageState when the selector is 0, otherwise the dialog's String.
     */
    public final Object manualReportParams;
    /**
     * PageController or DialogState, by variant.
     */
    public final Object action;
    /**
     * PageConfig, or the dialog's first Function0.
     */
    public final Object description;
    /**
     * PageActions, or the dialog's second Function1.
     */
    public final Object label;
    /**
     * PageEvents, or the dialog's second Function0.
     */
    public final Object aiHiddenReason;
    public final boolean showManualReport;
    /**
     * PageStyle, or the dialog's TypographyStyle.
     */
    public final Object value;
    /**
     * The page's only Function1, or the dialog's first one.
     */
    public final Function1 elements;

    public PageOrDialogRestarter(String str, DialogState dialogState, Function1 resultCallback, Function0 noArgFunction, Function1 resultCallback2, Function0 noArgFunction2, Modifier2 modifier2, TypographyStyle unionIntrinsics, boolean z, int i) {
        this.$r8$classId = 1;
        this.manualReportParams = str;
        this.action = dialogState;
        this.elements = resultCallback;
        this.description = noArgFunction;
        this.label = resultCallback2;
        this.aiHiddenReason = noArgFunction2;
        this.aiHiddenReasonVisible = modifier2;
        this.value = unionIntrinsics;
        this.showManualReport = z;
    }

    public PageOrDialogRestarter(Modifier2 modifier2, PageState pageState, PageController pageController, PageConfig pageConfig, PageActions pageActions, PageEvents pageEvents, boolean z, PageStyle pageStyle, Function1 resultCallback, int i) {
        this.$r8$classId = 0;
        this.aiHiddenReasonVisible = modifier2;
        this.manualReportParams = pageState;
        this.action = pageController;
        this.description = pageConfig;
        this.label = pageActions;
        this.aiHiddenReason = pageEvents;
        this.showManualReport = z;
        this.value = pageStyle;
        this.elements = resultCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                PageState pageState = (PageState) this.manualReportParams;
                PageController pageController = (PageController) this.action;
                PageConfig pageConfig = (PageConfig) this.description;
                PageActions pageActions = (PageActions) this.label;
                PageEvents pageEvents = (PageEvents) this.aiHiddenReason;
                PageStyle pageStyle = (PageStyle) this.value;
                ComposeContext composeContext = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // The branches pass different constants to AppUtils.spreadBits, 221569 here and 1
                // in the dialog branch, as their callee's trailing int; the Integer argument above
                // is only null-checked.
                int spread = AppUtils.spreadBits(221569);
                PageScreen.content(this.aiHiddenReasonVisible, pageState, pageController, pageConfig, pageActions, pageEvents, this.showManualReport, pageStyle, this.elements, composeContext, spread);
                return Unit.INSTANCE;
            }
            default: {
                String str2 = (String) this.manualReportParams;
                DialogState dialogState = (DialogState) this.action;
                Function0 noArgFunction = (Function0) this.description;
                Function1 resultCallback = (Function1) this.label;
                Function0 noArgFunction2 = (Function0) this.aiHiddenReason;
                TypographyStyle unionIntrinsics = (TypographyStyle) this.value;
                ComposeContext composeContext2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                int spread2 = AppUtils.spreadBits(1);
                // Arguments follow the dialog constructor's parameter order, so elements goes
                // third, right after the DialogState.
                ComposeUtils.showConfirmDialog(str2, dialogState, this.elements, noArgFunction, resultCallback, noArgFunction2, this.aiHiddenReasonVisible, unionIntrinsics, this.showManualReport, composeContext2, spread2);
                return Unit.INSTANCE;
            }
        }
    }
}
