// Stand-in for the UI library's node that holds the platform view a text input focused; releasing it clears the view's focus.
package unnamed

import android.view.View

class InputFocusNode : ModifierNode() {
    @JvmField
    var view: View? = null

    fun releaseView(view: View) {
        view.clearFocus()
    }
}
