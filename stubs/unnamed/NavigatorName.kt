// Stand-in for the navigation library's Navigator.Name annotation: the name a navigator is registered under.
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class NavigatorName(val value: String)
