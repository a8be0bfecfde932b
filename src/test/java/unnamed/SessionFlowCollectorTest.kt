/*
 * Feeds SessionFlowCollector a null session and then a session, and checks that each emit passes
 * one ResultBox downstream. The first holds a FailureHolder with the missing-session message; the
 * second holds an AccountData built from the session's address.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The account mapping of the wallet session flow: a missing session is a failure; a session becomes the account. */
class SessionFlowCollectorTest {
    private val store = object : AccountSessionSource {
        override fun activeSession(): SessionTarget? = null

        override fun currentState(): Any? = null
    }

    @Test
    fun missingSessionFailsAndSessionMapsToAccount() = runBlocking {
        val emitted = ArrayList<Any?>()
        val repository = Repository(store) { _, _ -> null }
        val collector = SessionFlowCollector(FlowCollector { emitted.add(it) }, repository, 1)

        // A null session is emitted as a failure value rather than thrown.
        collector.emit(null)
        assertEquals("Active session not found", ((emitted[0] as ResultBox<*>).value as FailureHolder).exception.message)

        collector.emit(com.valtatix.appkit.domain.model.Session.Coinbase("eip155:1", "0xabc"))
        val account = (emitted[1] as ResultBox<*>).value as AccountData
        assertEquals("0xabc", account.address)
        assertNull(account.identity)
        // The mapped account is also stored in the repository, not only emitted.
        assertEquals(account, repository.lastSession)
    }
}
