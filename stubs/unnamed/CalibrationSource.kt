// Stand-in for the source a polling loop calibrates against (handed to the calibrator as is).
package unnamed

interface CalibrationSource
