// Stand-in: the Measurable under the name a size animation node measures it by (MeasurableChild).
package unnamed

typealias KSplashActivity = MeasurableChild
