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
        // Variants 0 and 1 behave the same. Every other value calls fetchServers with limit 20 and offset 0.
        0 -> { api -> api.fetchCities(name, holder.value as Collection<*>) }
        1 -> { api -> api.fetchCities(name, holder.value as Collection<*>) }
        else -> { api -> api.fetchServers(name, holder.value as Collection<*>, 20, 0) }
    }
