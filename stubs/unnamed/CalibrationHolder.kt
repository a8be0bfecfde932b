// Stand-in for a holder of a calibrator that a polling loop calibrates with the interval and a source.
package unnamed

class CalibrationHolder(@JvmField val calibrator: Calibrator) {
    fun interface Calibrator {
        fun calibrate(interval: Float, source: CalibrationSource)
    }
}
