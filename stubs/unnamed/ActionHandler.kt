// Stand-in for Compose's PlatformFontLoader: loads a font into a typeface (blocking load; null when it cannot).
package unnamed

interface ActionHandler {
    fun load(font: Any?): Any?
}
