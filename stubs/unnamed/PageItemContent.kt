// Stand-in for a pager list's item content: item i is drawn as a Text of it, marked checked when it is the selected page; a click selects it.
package unnamed

class PageItemContent(
    @JvmField val items: List<*>,
    @JvmField val selected: Int,
    @JvmField val style: ItemStyle,
    @JvmField val pageState: PageState,
    @JvmField val onSelect: (Any?) -> Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val i = (index as Number).toInt()
        NodeEmitter.text(composer as Composer, (if (i == selected) "[x] " else "") + items[i].toString(), null)
        return Unit
    }

    fun select(index: Int) {
        pageState.page = index
        onSelect(items[index])
    }
}
