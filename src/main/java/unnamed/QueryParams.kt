package unnamed

/**
 * RequestFactory's parameters under the names a page of servers is asked with: the node-type
 * filter, the page window, the locked flag, the sort (added last) and the GET request itself.
 */
object QueryParams {
    @JvmField
    val BASE: RequestBuilderType = RequestFactory.lockedParam

    @JvmField
    val SEPARATOR: RequestBuilderType = RequestFactory.sortParam

    @JvmStatic
    fun of(types: Collection<*>): RequestBuilderType = RequestFactory.filterParam(types)

    @JvmStatic
    fun window(limit: Int, offset: Int): List<*> = RequestFactory.pageParams(limit, offset)

    @JvmStatic
    fun path(path: String, params: List<*>): RequestWrapper = RequestFactory.buildGetRequest(path, params)
}
