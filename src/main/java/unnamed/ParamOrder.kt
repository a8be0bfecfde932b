package unnamed

/** Orders query parameters by name, then by value, so a request's URL does not depend on the order they were given in. */
class ParamOrder(val kind: Byte) : Comparator<RequestBuilderType> {
    override fun compare(a: RequestBuilderType, b: RequestBuilderType): Int {
        val byName = a.name.compareTo(b.name)
        return if (byName != 0) byName else a.value.compareTo(b.value)
    }
}
