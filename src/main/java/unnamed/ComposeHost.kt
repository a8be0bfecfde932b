@file:JvmName("ComposeHostKt")

package unnamed

/**
 * The phone app's root composable (MainActivity's content): the root route, whose navigation
 * starts at the welcome screens on a first run and at home otherwise.
 */
fun ComposeHost(graph: CountryGraphRepository) {
    val composer = ComposeSetup.currentComposer() as ComposeContext
    ConnectionScreens.ConnectionRoute(graph, Modifiers.empty, composer, 0)
}
