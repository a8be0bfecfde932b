// Stand-in for Compose's ClipEntry: the Android ClipData a paste reads.
package unnamed

import android.content.ClipData

class ClipDataEntry(@JvmField val clipData: ClipData)
