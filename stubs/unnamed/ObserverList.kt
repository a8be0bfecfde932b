// Stand-in for a list of observer entries: entries are added, and removed by their dispose callback.
package unnamed

class ObserverList : ArrayList<Any?>()
