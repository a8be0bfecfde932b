/*
 * Checks the Moshi adapters of the balance JSON-RPC types: the reply to a balance call, its error
 * object and the call itself. Each test reads or writes JSON through adapters taken from one plain
 * Moshi instance, then compares the result with the data classes or with the exact
 * JsonDataException message. Together they pin down three things: which fields are required, which
 * fall back to defaults when absent, and that unknown fields are skipped rather than rejected.
 */
package com.valtatix.appkit.data.json_rpc.balance

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class BalanceJsonAdaptersTest {
    private val moshi = Moshi.Builder().build()
    private val responses = moshi.adapter(BalanceRpcResponse::class.java)

    @Test
    fun aBalanceReplyIsReadAndUnknownFieldsAreSkipped() {
        // "extra" has no matching property, and the read still succeeds, so unknown names are
        // skipped along with their nested values; result stays a string.
        val reply = responses.fromJson("""{"id":7,"jsonrpc":"2.0","extra":{"a":[1,2]},"result":"0x1bc16d674ec80000"}""")!!
        assertEquals(BalanceRpcResponse(7, "2.0", "0x1bc16d674ec80000", null), reply)
    }

    @Test
    fun anErrorReplyCarriesTheRpcErrorAndJsonrpcDefaults() {
        // The reply carries neither jsonrpc nor result, so the asserts show that jsonrpc defaults
        // to "2.0" and result to null; the error equals one built from code and message alone.
        val reply = responses.fromJson("""{"id":1,"error":{"code":-32000,"message":"header not found","data":null}}""")!!
        assertEquals(Error(-32000, "header not found"), reply.error)
        assertNull(reply.result)
        assertEquals("2.0", reply.jsonrpc)
    }

    @Test
    fun missingOrNullRequiredFieldsFailWithEveryProblemFound() {
        // A missing id fails even though result is present, because id has no default.
        val noId = assertThrows(JsonDataException::class.java) { responses.fromJson("""{"jsonrpc":"2.0","result":"0x0"}""") }
        assertEquals("Required value 'id' missing at \$", noId.message)
        val errors = moshi.adapter(Error::class.java)
        val empty = assertThrows(JsonDataException::class.java) { errors.fromJson("{}") }
        // An empty object reports every missing field in one message, joined by newlines, not just
        // the first one found.
        assertEquals("Required value 'code' missing at \$\nRequired value 'message' missing at \$", empty.message)
        val nullMessage = assertThrows(JsonDataException::class.java) { errors.fromJson("""{"code":3,"message":null}""") }
        // A present but null message is a different failure from a missing one, and it names the
        // path $.message.
        assertEquals("Non-null value 'message' was null at \$.message", nullMessage.message)
    }

    @Test
    fun aBalanceCallIsWrittenWholeAndReadBackWithItsDefaults() {
        val requests = moshi.adapter(BalanceRequest::class.java)
        // Only address and id are given, yet the written JSON also carries jsonrpc, method and
        // params, with params repeating the address followed by "latest".
        val call = BalanceRequest("0xabc", id = 5)
        assertEquals(
            """{"address":"0xabc","id":5,"jsonrpc":"2.0","method":"eth_getBalance","params":["0xabc","latest"]}""",
            requests.toJson(call)
        )
        // Reading JSON without the defaulted fields gives an equal call, so only address and id
        // are needed on input.
        assertEquals(call, requests.fromJson("""{"address":"0xabc","id":5}"""))
        val noAddress = assertThrows(JsonDataException::class.java) { requests.fromJson("""{"id":5}""") }
        assertEquals("Required value 'address' missing at \$", noAddress.message)
    }
}
