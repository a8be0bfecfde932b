// Stand-in: the bring-into-view spec under the name a scroll's offset computation takes it by (see InputSpec).
package unnamed

typealias Input = InputSpec
