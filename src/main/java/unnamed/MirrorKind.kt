package unnamed

/** How a mirror is reached: by its own host, or by its IP address with the listed host names as SNI. */
enum class MirrorKind(@JvmField val key: String) {
    DIRECT("direct"),
    SNI_SPOOF("sni_spoof");

    companion object {
        @JvmField
        val ENTRIES: List<MirrorKind> = entries
    }
}
