// Stand-in for a suspend block as the effect runtime takes it: invoke(scope, continuation) runs it.
package unnamed

interface SuspendBlock : (Any?, Any?) -> Any?
