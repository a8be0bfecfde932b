package unnamed

/**
 * R8-merged one-argument lambda class: a text field hands one to the input service as its edit-command callback
 * (TextInputHandlerBase.startInput); kind 14 is the map's pin drawing, built by MapPinComposables from the pin
 * centres, the shown pins and the map colours. No kind's body is in the tree yet.
 */
class TaggedCallback private constructor(
    private val kind: Byte, private val first: Any?, private val second: Any?, private val third: Any?
) : (Any?) -> Any? {
    constructor(pinCenters: MutableValue, taggedPins: List<*>, colors: MapColors, kind: Byte) : this(kind, pinCenters, taggedPins, colors)

    override fun invoke(p1: Any?): Any? = throw IllegalStateException("no body for kind $kind")
}
