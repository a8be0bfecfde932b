// Stand-in for Compose's FontFamilyResolver parts a font load uses: the async loader (its typeface cache and scope), the platform loader and the fallback resolution.
package unnamed

import kotlinx.coroutines.CoroutineScope

class BindingHolder(
    @JvmField val asyncLoader: AsyncLoader,
    @JvmField val loader: ActionHandler,
    @JvmField val fallback: (Any?) -> Any?,
) {
    /** The platform adapter for generic families (set by whoever builds the resolver). */
    lateinit var platformHolder: PlatformHolder

    /** The async font loader: its cache of loaded typefaces and the scope async loads run in. */
    class AsyncLoader(@JvmField val cache: ItemProcessor, @JvmField val scope: CoroutineScope)
}
