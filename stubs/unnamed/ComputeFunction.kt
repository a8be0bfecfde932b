// Stand-in for a UI library delta consumer: takes a delta and returns the part it used (a Number).
package unnamed

fun interface ComputeFunction {
    fun invoke(delta: Float): Any?
}
