package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The platform the copy registers as, which the start on boot is kept to (a TV). */
@RunWith(RobolectricTestRunner::class)
class PlatformTest {
    @Test
    fun aPhoneRegistersAsAndroid() {
        assertEquals(AppToken.ANDROID, Utils.fromContext(RuntimeEnvironment.getApplication()))
    }

    @Test
    @Config(qualifiers = "television")
    fun aTelevisionRegistersAsAndroidTv() {
        assertEquals(AppToken.ANDROID_TV, Utils.fromContext(RuntimeEnvironment.getApplication()))
    }
}
