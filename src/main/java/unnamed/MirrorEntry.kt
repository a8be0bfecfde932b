package unnamed

/** One mirror of a mirror list: its [kind], its [address] (host or IP), and the [hosts] to give as SNI. */
class MirrorEntry(
    @JvmField val kind: MirrorKind,
    @JvmField val address: String,
    @JvmField val hosts: List<String>,
) {
    override fun equals(other: Any?): Boolean =
        other is MirrorEntry && kind == other.kind && address == other.address && hosts == other.hosts

    override fun hashCode(): Int = (kind.hashCode() * 31 + address.hashCode()) * 31 + hosts.hashCode()

    override fun toString(): String = "MirrorEntry(kind=$kind, hosts=${hosts.size})"
}

/** The entries kept of a list and the number of entries (or hosts) cut away: [items] are entries or routes. */
class MirrorBundle(@JvmField val dropped: Int, @JvmField val items: List<*>) {
    /** The kept entries, as a mirror selection names them. */
    val mirrors: List<*> get() = items
}
