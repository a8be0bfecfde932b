// Stand-in for the merged UI-library holder that a static composition local's default creates (ServiceProvider's
// variant 22, Defaults.DEFAULT): a new, empty holder per call.
package unnamed

class LazyHolder
