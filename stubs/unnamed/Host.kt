// Stand-in for an anchored drag's configuration: the animation spec a settle animates with.
package unnamed

interface Host {
    val animationSpec: Any?
}
