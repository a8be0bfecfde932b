// Stand-in for the text context menu's data pieces (Compose's TextContextMenuData, TextContextMenuSeparator), the separator entry the
// menu builder records, and the click of a classification's remote action (it sends the action's intent).
package unnamed

import android.app.RemoteAction

/** The menu's components in order: items, classification items and separators. */
class MenuComponents(@JvmField val components: List<Any?>)

/** A separator between the menu's groups. */
object SeparatorComponent

/** The entries a menu builder records besides items. */
object MenuEntries {
    @JvmField val SEPARATOR: Any = Any()
}

/** A remote action's item clicked: its pending intent is sent. */
class RemoteActionClickLambda(private val action: RemoteAction, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        action.actionIntent.send()
        return Unit
    }
}
