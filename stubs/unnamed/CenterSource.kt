// Stand-in for the UI library's source-centre block of a magnifier: given the density, where the magnified content's centre is (a PackedOffset).
package unnamed

fun interface CenterSource {
    fun invoke(density: Density): Any?
}
