/*
 * Maps a byte variant code to a value, letting one zero-argument callable class act as many
 * different factories. Each call re-evaluates its branch, so the variant is the only state and
 * this class caches no result.
 */
package unnamed

import android.graphics.PathMeasure
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.wcKoinApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.koin.core.qualifier.named
import java.util.UUID

// Supplies a different value for each variant.
class ServiceProvider (
    val variant: Byte
) : () -> Any? {
    override fun `invoke`(): Any? {
        // Codes outside 0..28 fall to the else branch, including negative bytes, since toInt keeps
        // the sign; for example, variant -1 yields StateFactory.create(false).
        return when (this.variant.toInt()) {
            0 -> IntState(3)
            1 -> IntPairState(0, 0)
            2 -> SingletonSerializer("io.fenvetra.dvpn.feature.phone.navigation.LicensesRoute", LicensesType, emptyArray<Annotation>())
            // Variants 3, 5, 26 and 28 all return null.
            3 -> null
            // Variants 4, 7 and 13 never return a value, because invoking them throws
            // IllegalStateException.
            4 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            5 -> null
            6 -> {
                // Reading Serializers.companion first ensures that the Serializers object is
                // initialized before the default is returned.
                val companion: TextCompanion = Serializers.companion
                TextDefaults.DEFAULT
            }
            7 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            8 -> SingletonSerializer("fastest", FastestType, emptyArray<Annotation>())
            9 -> SingletonSerializer("io.fenvetra.dvpn.feature.phone.navigation.LocationsRoute", LocationsType, emptyArray<Annotation>())
            10 -> {
                val redactor: LogRedactor = LogRedactor.instance
                LogRedactor.DEFAULT
            }
            11 -> Defaults.instance
            12 -> UUID.randomUUID()
            13 -> throw IllegalStateException("CompositionLocal SnackBarComponent not present")
            14 -> false
            15 -> EventSink()
            16 -> {
                val registry = ErrorRegistry(0)
                val entry = ErrorEntry(13)
                // Entry 13 is registered under FragmentBinder before build, so the built registry
                // carries that mapping.
                registry.errEntry(FragmentBinder::class, entry)
                registry.build()
            }
            17 -> {
                // The scope is handed out already cancelled.
                val scope = CoroutineScope(CoroutineContexts.base)
                scope.cancel()
                scope
            }
            // This value is resolved from the Koin container on every call, so Koin must already
            // be started before this variant is invoked.
            18 -> wcKoinApp.koin.get<Boolean>(named(AndroidCommonDITags.ENABLE_AUTHENTICATE))
            // Variants 19, 20 and 21 build identical Wrappers, with a new instance on each call.
            19 -> Wrapper(WrapperSource.instance, 0)
            20 -> Wrapper(WrapperSource.instance, 0)
            21 -> Wrapper(WrapperSource.instance, 0)
            22 -> LazyHolder()
            23 -> PathWrapper(PathMeasure())
            24 -> {
                val values = SignInRequest.values()
                MessageSerializer("io.fenvetra.dvpn.core.data.account.SignInMethod", values)
            }
            25 -> Mode.Compact
            26 -> null
            27 -> Dispatchers.IO
            28 -> null
            else -> StateFactory.create(false)
        }
    }
}
