// Stand-in for a merged UI-library mode whose compact value is a composition local's default (ServiceProvider's variant 25).
package unnamed

enum class Mode { Compact }
