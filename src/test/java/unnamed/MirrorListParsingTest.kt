/*
 * Feeds mirror-list JSON bodies to ResponseParser.parseMirrorList. Entries it can use become
 * MirrorEntry values in their original order, and unusable ones are dropped without an error. A
 * body that is not JSON, or that holds no list, throws ModelDecodingException with a message that
 * tells the two cases apart.
 */
package unnamed

import io.fenvetra.dvpnsdk.internal.json.ModelDecodingException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The backend's mirror list as the SDK reads it (ResponseParser.parseMirrorList). */
class MirrorListParsingTest {
    private val parser = ResponseParser.INSTANCE

    @Test
    fun usableEntriesAreKeptInOrderAndTheRestDropped() {
        // The sni_spoof entry loses only the non-string option 7. The unknown type and the empty
        // endpoint each drop their whole entry. A direct entry without options gets an empty list.
        val body = """{"data":{"mirrors":[
            {"type":"sni_spoof","endpoint":"edge.example","available_sni_options":["cdn.example",7,"static.example"]},
            {"type":"carrier_pigeon","endpoint":"nowhere.example"},
            {"type":"direct","endpoint":""},
            {"type":"direct","endpoint":"mirror.example"}
        ]}}"""
        assertEquals(
            listOf(
                MirrorEntry(MirrorKind.SNI_SPOOF, "edge.example", listOf("cdn.example", "static.example")),
                MirrorEntry(MirrorKind.DIRECT, "mirror.example", emptyList()),
            ),
            parser.parseMirrorList(body),
        )
    }

    @Test
    fun aTopLevelListOrNullIsAccepted() {
        // Here the mirrors key sits at the top level, without the data wrapper. The JSON literal
        // null yields an empty list, not an error.
        assertEquals(1, parser.parseMirrorList("""{"mirrors":[{"type":"direct","endpoint":"m.example"}]}""").size)
        assertTrue(parser.parseMirrorList("null").isEmpty())
    }

    @Test
    fun anAnswerThatIsNoMirrorListIsAModelError() {
        // A truncated body and a mirrors value that is a number fail with different messages.
        assertEquals("the mirror list is not JSON", assertThrows(ModelDecodingException::class.java) { parser.parseMirrorList("""{"mirrors":[""") }.message)
        assertEquals("the answer is not a mirror list", assertThrows(ModelDecodingException::class.java) { parser.parseMirrorList("""{"mirrors":5}""") }.message)
    }
}
