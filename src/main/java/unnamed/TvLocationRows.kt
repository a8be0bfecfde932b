package unnamed

/**
 * The TV countries list's rows (RelayListComposer). Each is the content of one list item: for
 * item() a composable of (scope, composer, changed), for items() of (scope, index, composer, changed).
 */

/** The search row (kind 0): the query typed so far, or the search label; tapping it opens the search. */
class SearchFieldContent(
    private val query: String?,
    private val onOpenSearch: (Any?) -> Any?,
    private val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val label = if (query.isNullOrBlank()) Strings.get(2131886661, c) else query
        Graphics.button(label, { onOpenSearch(query ?: "") }, EmptyModifier.INSTANCE, true, c)
        return Unit
    }
}

/** The suggestions ("fastest", "last"): the fastest place, and the last exit when there is one. */
class SuggestedItemContent(
    private val keys: List<*>,
    private val items: List<*>,
    private val onUseFastest: () -> Any?,
    private val state: LoadedState,
    private val events: Any?,
    private val onUseLast: () -> Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (items[index as Int] == "fastest") {
            Graphics.button(Strings.get(2131886241, c), onUseFastest, EmptyModifier.INSTANCE, true, c)
        } else {
            Graphics.button(state.lastExit?.info()?.label ?: "", onUseLast, EmptyModifier.INSTANCE, true, c)
        }
        return Unit
    }
}

/** A country row (kind 0): its name; tapping it hands the country to [onOpen]. */
class CountryItemContent(
    private val keys: List<*>,
    private val items: List<*>,
    private val onOpen: (Any?) -> Any?,
    private val kind: Byte,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val country = items[index as Int] as CountryRecord
        Graphics.button(country.name, { onOpen(country) }, EmptyModifier.INSTANCE, true, composer as Composer)
        return Unit
    }
}

/** A list's load failed: [messageRes] and a retry button. */
class ErrorItemContent(
    private val messageRes: Int,
    private val focus: ServiceCleaner,
    private val onRetry: () -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        NodeEmitter.text(c, Strings.get(messageRes, c), null)
        Graphics.button(Strings.get(2131886223, c), onRetry, EmptyModifier.INSTANCE, true, c)
        return Unit
    }
}

/** No server of the chosen protocols in [city]: the notice, and "show all" ([onShowAll]). */
class EmptyFilterContent(
    private val city: String?,
    private val state: ServerListEmpty,
    private val onShowAll: (Any?) -> Any?,
    private val focus: ServiceCleaner,
    private val holder: StateHolder4,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val protocols = state.filters.joinToString(", ")
        EmptyStates.show(
            Strings.format(2131886245, arrayOf(city ?: "", protocols), c),
            Strings.format(2131886244, arrayOf(city ?: ""), c),
            { onShowAll(Unit) },
            EmptyModifier.INSTANCE,
            c,
            0,
        )
        return Unit
    }
}

/** A city's fastest server (kind 1): the row that connects to the best of its [count] servers. */
class FastestItemContent(
    private val city: String?,
    private val count: Int,
    private val focus: ServiceCleaner,
    private val onSelect: () -> Any?,
    private val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        Graphics.button(Strings.format(2131886240, arrayOf(city ?: ""), c), onSelect, EmptyModifier.INSTANCE, true, c)
        return Unit
    }
}
