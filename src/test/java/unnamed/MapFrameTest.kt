package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** Home's map: a place's pin goes where the frame projects its latitude and longitude. */
class MapFrameTest {
    private fun x(packed: Long) = Float.fromBits((packed ushr 32).toInt())

    private fun y(packed: Long) = Float.fromBits(packed.toInt())

    @Test
    fun projectsAPointIntoTheScaledAndShiftedFrame() {
        val frame = MapFrame(0.5f, 10f, 20f)
        val packed = frame.packedOffset(GeoPoint(0.0, 0.0))
        // Longitude 0 is 960 units from the left edge, latitude 0 is 84 * 16 / 3 = 448 from the top.
        assertEquals(490f, x(packed), 0.001f)
        assertEquals(244f, y(packed), 0.001f)
    }

    @Test
    fun aPointAboveTheTopEdgeKeepsItsHorizontalPlace() {
        val frame = MapFrame(1f, 0f, 0f)
        val packed = frame.packedOffset(GeoPoint(85.5, -180.0))
        // Above latitude 84 the y offset is negative; its bits must not spill into x.
        assertEquals(0f, x(packed), 0.001f)
        assertEquals(-8f, y(packed), 0.001f)
    }
}
