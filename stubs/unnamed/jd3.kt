// Stand-in: Compose's LayoutCoordinates under its obfuscated name (see Coordinates); Q maps a local offset into the root.
package unnamed

interface jd3 : Coordinates {
    fun Q(offset: Long): Long
}
