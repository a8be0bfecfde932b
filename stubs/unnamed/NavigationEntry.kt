// Stand-in for a navigation back-stack entry handed to a consumer, passed through: no member is read on it.
package unnamed

interface NavigationEntry
