// Stand-in for a connection node's effect value (held and compared as is).
package unnamed

interface EffectValue
