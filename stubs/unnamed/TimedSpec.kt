// Stand-in: tween(durationMillis, delay, easing) under the name a ripple's state layer builds it by (TweenSpec).
package unnamed

typealias TimedSpec = TweenSpec
