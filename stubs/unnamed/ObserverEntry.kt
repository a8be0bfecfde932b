// Stand-in for an observer entry added to an observer list, passed through: no member is read on it.
package unnamed

interface ObserverEntry
