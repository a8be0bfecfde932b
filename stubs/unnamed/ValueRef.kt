// Stand-in for kotlin's Ref.ObjectRef under its merged name: one mutable cell that a lambda and its caller share
// (Java reads and writes the field `element`, Kotlin the property `value`).
package unnamed

class ValueRef {
    @JvmField
    var element: Any? = null

    var value: Any?
        get() = element
        set(v) {
            element = v
        }
}

/** Ref.ObjectRef under the name the lifecycle and channel lambdas use. */
typealias ObjectHolder = ValueRef
