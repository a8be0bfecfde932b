/*
 * Checks that ApiError's kind sorts failures by HTTP status and error code: a 403 is BANNED or
 * REFUSED by its code, while 503 and being offline both fall to OTHER.
 */
package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import org.junit.Assert.assertEquals
import org.junit.Test

/** How the device's callers tell API failures apart (ApiError.kind). */
class ApiErrorKindTest {
    @Test
    fun failuresAreToldApartByStatusAndCode() {
        assertEquals(ErrorKind.UNAUTHORIZED, ApiError.Backend(401, "unauthorized").kind)
        assertEquals(ErrorKind.BANNED, ApiError.Backend(403, "banned").kind)
        assertEquals(ErrorKind.REFUSED, ApiError.Backend(403, "forbidden").kind)
        assertEquals(ErrorKind.OTHER, ApiError.Backend(503, "unavailable").kind)
        assertEquals(ErrorKind.OTHER, ApiError.Offline.kind())
    }
}
