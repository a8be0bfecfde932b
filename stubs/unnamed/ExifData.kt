// Stand-in for the image loader's EXIF orientation data: how far the image is rotated (degrees) and whether it is mirrored; NONE is neither.
package unnamed

class ExifData(@JvmField val rotationDegrees: Int, @JvmField val isFlipped: Boolean) {
    companion object {
        @JvmField
        val NONE = ExifData(0, false)
    }
}
