// Stand-in for the UI library's record of a clickable's current press: the press interaction still open.
package unnamed

class PressState {
    @JvmField
    var press: PressStarted? = null
}
