package unnamed

/**
 * The countries list's own rows (ContentBuilder kind 2): kind 0 the fastest place (tapping it
 * picks the fastest place), kind 1 the notice that no place is free (tapping it opens Plus).
 */
class LocationListBlock private constructor(
    private val onAction: (Any?) -> Any?,
    private val content: LocationsContent,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    constructor(onSelect: (Any?) -> Any?, content: LocationsContent) : this(onSelect, content, 0)

    constructor(content: LocationsContent, onUpgrade: (Any?) -> Any?) : this(onUpgrade, content, 1)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val flags = changed as Int
        // Skipped only when bit 16 is set and bit 1 is clear, as the other rows.
        if (c.shouldExecute(flags and 1, (flags and 17) != 16)) {
            val padding = CommonUtils.paddingDefault(EmptyModifier.INSTANCE, 16.0f, 8.0f, 16.0f, 0.0f, 8)
            if (kind == 0) {
                SectionHeaders.header(
                    IconKind.Fastest, Strings.get(2131886241, c), { onAction(EmptySelection) }, padding, null,
                    Strings.get(2131886242, c), false, null, false, 1, c, 805306374, 464,
                )
            } else {
                EmptyStates.show(Strings.get(2131886670, c), null, { onAction(Unit) }, padding, c, 0)
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
