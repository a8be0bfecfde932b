// Stand-in for a resolved entry: a key (when there is one) and what it resolved to, plain data.
package unnamed

class ResolvedEntry(@JvmField val key: Any?, @JvmField val value: Any?) {
    constructor(value: Any?) : this(null, value)
}
