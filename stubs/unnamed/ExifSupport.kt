// Stand-in for the image loader's EXIF support: the image types whose EXIF orientation is read.
package unnamed

object ExifSupport {
    @JvmField
    val mimeTypes: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
