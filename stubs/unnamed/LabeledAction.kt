// Stand-in for the UI library's AccessibilityAction: an action's label (null: the default) and the function that runs it.
package unnamed

data class LabeledAction(@JvmField val label: String?, @JvmField val action: Function<*>?)
