// Stand-in for a connection node's behaviour value (held and compared as is).
package unnamed

interface BehaviorValue
