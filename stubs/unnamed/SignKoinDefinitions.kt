// Stand-in for the wallet SDK's Koin definitions that DispatchFunction kinds 26 and 27 register (no caller builds those
// kinds): d51 = the definition lambdas (Scope, ParametersHolder) -> instance, lh5 = two sub-module set-ups, and the
// SDK types fq6, ej2, cj2, ed5 that are registered as singletons. The stand-in SDK makes its own graph in CoreClient.
package unnamed

import com.valtatix.android.internal.common.signing.cacao.CacaoVerifier

/** Builds a registered singleton (kind = which one; kind 20, the app's ApiClient, waits until ApiClient.java joins the build). */
class d51(private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, parameters: Any?): Any? = when (kind.toInt()) {
        11 -> xi2()
        12 -> cj2()
        13 -> CacaoVerifier()
        14 -> mi7()
        15 -> fq6()
        16 -> ox0()
        17 -> ed5()
        18 -> wt()
        19 -> ni7()
        21 -> xb6()
        22 -> zi2()
        24 -> wf1()
        25 -> vi2()
        26 -> ej2()
        else -> throw IllegalStateException("definition $kind is not in the stand-in SDK")
    }
}

/** Sets up a sub-module (kinds 11 and 12); the stand-in SDK registers nothing more there. */
class lh5(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(module: Any?): Any? = Unit
}

class fq6

class ej2

class cj2

class ed5
