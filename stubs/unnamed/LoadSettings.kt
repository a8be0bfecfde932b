// Stand-in for the UI text library's TypefaceRequest as a font load reads it (SwitchLambda kind 28, ItemStateHolder):
// the requested family, weight and style, and the synthesis to apply to what is loaded ([variations]).
package unnamed

data class LoadSettings(
    @JvmField val family: Any?,
    @JvmField val weight: ColorToken,
    @JvmField val style: Int,
    @JvmField val variations: Int,
)
