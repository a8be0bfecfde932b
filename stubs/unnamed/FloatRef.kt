// Stand-in name: kotlin's Ref.FloatRef (a captured, mutable float) as the merged code names it.
package unnamed

typealias FloatRef = kotlin.jvm.internal.Ref.FloatRef
