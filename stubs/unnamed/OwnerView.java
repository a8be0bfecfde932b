// Stand-in for the UI library's owner view (AndroidComposeView): the platform view a node tree lives in.
package unnamed;

import android.content.Context;
import android.view.View;

public class OwnerView extends View implements InputOwner {
    public OwnerView(Context context) { super(context); }

    /** Runs a text input session: the session block is called with this view as its scope and runs until cancelled. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object runTextInputSession(kotlin.jvm.functions.Function2 session, kotlin.coroutines.Continuation continuation) {
        return session.invoke(this, continuation);
    }

    /** The owner's autofill manager (AndroidComposeView.autofillManager); null while the host sets none. */
    public AutofillController autofillManager;

    public AutofillController getAutofillManager() {
        return this.autofillManager;
    }

    /** Owner.onSemanticsChange, as WalletUiUtils.release calls it (refresh): a node changed, so the view redraws. */
    public void refresh() {
        invalidate();
    }
}
