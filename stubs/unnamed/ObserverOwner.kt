// Stand-in for the owner an observer entry is registered for, passed to its dispose callback: no member is read on it.
package unnamed

interface ObserverOwner
