// Stand-in for koin-android's definition of the app's context (androidContext's single definition of the
// Application): it gives the value that it holds.
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ValueLambda(@JvmField val value: Any?, @JvmField val kind: Byte) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = value
}
