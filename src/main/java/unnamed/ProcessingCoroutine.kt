package unnamed

/**
 * Blocks that query [name] for the items held in [holder]; variant 2 asks for the first 20.
 */
fun processingCoroutine(
    name: String,
    holder: ResultHolder,
    variant: Byte,
): suspend (ServerApi) -> Any? =
    when (variant.toInt()) {
        // Variants 0 and 1 behave the same. Every other value calls fetchPage with 20 and 0.
        0 -> { api -> api.fetch(name, holder.value as Collection<*>) }
        1 -> { api -> api.fetch(name, holder.value as Collection<*>) }
        else -> { api -> api.fetchPage(name, holder.value as Collection<*>, 20, 0) }
    }
