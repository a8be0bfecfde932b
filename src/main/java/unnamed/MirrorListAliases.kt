package unnamed

/** Parses a kept mirror list, as ResponseParser.parseMirrorList does. */
object MirrorListParser {
    @JvmStatic
    fun parse(text: String): List<MirrorEntry> = ResponseParser.INSTANCE.parseMirrorList(text) as List<MirrorEntry>
}

/** Caps a mirror list, as EndpointUtils.chunkEndpoints does. */
object MirrorSelection {
    @JvmStatic
    fun from(list: List<*>): MirrorBundle = EndpointUtils.chunkEndpoints(list)
}

/** The mirror list resolver as the cache reader knows it (it tags lists with its backend). */
typealias MirrorCache = MirrorListResolver
