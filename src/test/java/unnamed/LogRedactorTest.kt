/*
 * Runs log lines through LogRedactor. In these lines its DEFAULT instance replaces URL queries,
 * device tokens, mail addresses, bearer tokens, long state values and JSON objects with an
 * ellipsis, and turns a newline into a space. A redactor built from a lambda also erases those
 * known values of eight characters or more.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LogRedactorTest {
    private val redactor = LogRedactor.DEFAULT

    @Test
    fun secretsLeaveTheLineAndItsWordsStay() {
        val line = redactor.redact(
            "[INFO] sign-in: GET https://id.example/authorize?code_challenge=abc&state=xyz " +
                "x-device-token: nls_Tk3nValue99 mail a.person@example.org bearer eyWgsCbhLjYZOeQ1 state=ok",
        )
        // Each secret is checked on its own, with the redacted line as the failure message.
        for (secret in listOf("code_challenge=abc", "nls_Tk3nValue99", "a.person@example.org", "eyWgsCbhLjYZOeQ1")) {
            assertFalse(line, line.contains(secret))
        }
        assertTrue(line, line.startsWith("[INFO] sign-in: GET https://id.example/authorize?\u2026 "))
        assertTrue(line, line.contains("\u2026@\u2026"))
        // Short code or state values are ordinary words.
        assertTrue(line, line.endsWith("state=ok"))
    }

    @Test
    fun longStateValuesJsonAndControlCharactersAreCut() {
        // The 20-character value after state= is replaced, unlike the two-character one in the
        // first test.
        assertEquals("callback state=\u2026", redactor.redact("callback state=abcdefghijklmnop1234"))
        assertEquals("reply {\u2026}", redactor.redact("reply {\"account\":\"someone\"}"))
        assertEquals("one two", redactor.redact("one\ntwo"))
    }

    @Test
    fun knownValuesOfEightCharactersOrMoreAreErasedAndLongLinesCut() {
        // wallet-0x1234 has 13 characters and is erased. pin1 has four and stays, even though the
        // lambda names it.
        val withKeys = LogRedactor { listOf("wallet-0x1234", "pin1") }
        assertEquals("paired \u2026 with pin1", withKeys.redact("paired wallet-0x1234 with pin1"))
        // 2000 repetitions of three characters make 6000 characters. The result is 4001 long and
        // ends in the ellipsis.
        val long = redactor.redact("ab ".repeat(2000))
        assertEquals(4001, long.length)
        assertTrue(long.endsWith("\u2026"))
    }
}
