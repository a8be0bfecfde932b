// Stand-in for Compose's font pieces a font load reads (SwitchLambda kind 28): a font of a family's list, by its weight
// ([token]), and the platform's typeface adapter that resolves generic families.
package unnamed

/** A font of a FontListFontFamily, matched by its weight. */
interface FontItem {
    val token: ColorToken
}

/** The platform family adapter: its typeface resolver. */
class PlatformHolder(@JvmField val provider: TypefaceProvider)
