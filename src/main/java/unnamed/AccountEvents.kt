package unnamed

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Apart from AccountViewModels.kt: it names the TV navigation (NavigationHandler), which joins the
// build with the cycle (cycle.txt).

/**
 * The account screen's copy requests (an effect keyed on its view model and entry): the text to
 * copy is handed to the screen's [copyRequest], which the screen shows and clears.
 */
class AccountEvents(
    private val viewModel: AccountViewModel,
    private val navigator: NavigationHandler,
    private val entry: ResolutionContext,
    private val resources: Resources,
    private val copyRequest: MutableValue,
    private val completion: Any?,
) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch {
            for (text in viewModel.events) copyRequest.setValue(text)
        }
        return Unit
    }
}
