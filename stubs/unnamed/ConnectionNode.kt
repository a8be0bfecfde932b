// Stand-in for the node a connection element makes: it holds the element's values; reconfigure takes new ones.
package unnamed

class ConnectionNode : d34() {
    @JvmField var spec: SpecValue? = null
    @JvmField var effect: EffectValue? = null
    @JvmField var behavior: BehaviorValue? = null
    @JvmField var policy: NodePolicy? = null
    @JvmField var key: NodeKey? = null
    @JvmField var source: SourceValue? = null
    @JvmField var flag: Boolean = false
    @JvmField var enabled: Boolean = false

    fun reconfigure(spec: SpecValue?, effect: EffectValue?, behavior: BehaviorValue?, policy: NodePolicy, key: NodeKey, source: SourceValue?, enabled: Boolean, flag: Boolean) {
        this.spec = spec
        this.effect = effect
        this.behavior = behavior
        this.policy = policy
        this.key = key
        this.source = source
        this.enabled = enabled
        this.flag = flag
    }
}
