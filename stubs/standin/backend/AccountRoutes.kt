// The stand-in backend's account side (ACCOUNT, PLUS): the ID-API's sign-ins, sessions and plans, the APP-API's accounts, devices and subscriptions.
package standin.backend

import com.valtatix.android.relay.PersonalSign
import java.math.BigInteger
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import standin.backend.BackendServer.Backend
import standin.backend.BackendServer.Call
import standin.backend.BackendState.Companion.string

/** The ID-API's state: accounts by email, sessions, codes waiting for their exchange, device codes, wallet challenges and links. */
class IdApiState {
    class Code(val account: String, val challenge: String)

    /** A device code; a test approves or denies it, as the phone would. */
    class DeviceCode(val deviceCode: String, val userCode: String, val expiresAt: Long) {
        @Volatile var account: String? = null
        @Volatile var denied = false
        /** Answers still to give before the outcome, e.g. "slow_down" (a test may queue them). */
        val queued = ArrayDeque<String>()
    }

    class Challenge(val address: String, val chain: String, val message: String)

    private val random = SecureRandom()

    /** Session tokens (nls_) and refresh tokens by token, each to its account id. */
    val sessions = LinkedHashMap<String, String>()
    val refreshTokens = LinkedHashMap<String, String>()
    val codes = LinkedHashMap<String, Code>()
    val deviceCodes = LinkedHashMap<String, DeviceCode>()
    val challenges = LinkedHashMap<String, Challenge>()

    /** The account each linked device (by device id) is signed in to. */
    val links = LinkedHashMap<String, String>()

    /** Answers to give to the next auth/token calls before any other, e.g. 429 "tooManyRequests" (for tests). */
    val tokenDenials = ArrayDeque<Pair<Int, String>>()

    /** The account that the stand-in's sign-in page signs in. */
    var pageEmail = "user@example.org"

    fun token(prefix: String): String = prefix + ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    /** The account of [email], made on first use. */
    fun account(state: BackendState, email: String): String {
        val existing = state.accounts.values.firstOrNull { it.string("email") == email }
        if (existing != null) return existing.string("id")!!
        val id = UUID.randomUUID().toString()
        state.accounts[id] = buildJsonObject { put("id", id); put("email", email) }
        return id
    }

    /** A sign-in code for [account], bound to the PKCE [challenge]. */
    fun issueCode(account: String, challenge: String): String {
        val code = token("nlc_")
        codes[code] = Code(account, challenge)
        return code
    }

    fun openSession(account: String): JsonObject {
        val access = token("nls_")
        val refresh = token("nlr_")
        sessions[access] = account
        refreshTokens[refresh] = account
        return buildJsonObject { put("access_token", access); put("refresh_token", refresh) }
    }
}

object AccountRoutes {
    fun register(server: BackendServer) {
        registerIdApi(server)
        registerAppApi(server)
    }

    /**
     * An ID-API answer: called directly (/id/) it is wrapped as {"data": ...}, and an error is
     * {"error": code}; through the backend's relay it is the bare answer, and an error the
     * backend's {"code", "message"}.
     */
    private fun Call.idOk(element: JsonElement) {
        if (exchange.requestURI.rawPath.startsWith("/id/")) ok(JsonObject(mapOf("data" to element))) else ok(element)
    }

    private fun Call.idFail(status: Int, code: String) {
        if (exchange.requestURI.rawPath.startsWith("/id/")) {
            this.status = status
            answer = JsonObject(mapOf("error" to JsonPrimitive(code))).toString()
        } else {
            fail(status, code)
        }
    }

    /** The account of the request's bearer session token, or null. */
    private fun sessionAccount(call: Call, ids: IdApiState): String? =
        call.header("Authorization")?.removePrefix("Bearer ")?.let { ids.sessions[it] }

    private fun registerIdApi(server: BackendServer) {
        val state = server.state
        val ids = state.idApi

        // The sign-in page (the browser's part): signs in the page's account and sends the browser
        // back to the app with a code for the PKCE challenge.
        server.route(Backend.ID_API, "GET", "authorize") { call ->
            val redirect = call.query["redirect_uri"]
            val challenge = call.query["code_challenge"]
            if (redirect.isNullOrEmpty() || challenge.isNullOrEmpty() || call.query["code_challenge_method"] != "S256") {
                call.fail(400, "invalid_request")
                return@route
            }
            val code = ids.issueCode(ids.account(state, ids.pageEmail), challenge)
            val location = redirect + "?code=" + code + "&state=" + java.net.URLEncoder.encode(call.query["state"].orEmpty(), "UTF-8")
            call.exchange.responseHeaders.add("Location", location)
            call.ok(buildJsonObject { put("location", location) }, 302)
        }

        server.route(Backend.ID_API, "POST", "auth/token") { call ->
            val denial = ids.tokenDenials.removeFirstOrNull()
            if (denial != null) {
                call.idFail(denial.first, denial.second)
                return@route
            }
            val body = call.json() ?: return@route call.idFail(400, "invalid_request")
            val refresh = body.string("refresh_token")
            if (refresh != null) {
                val account = ids.refreshTokens[refresh] ?: return@route call.idFail(400, "invalid_grant")
                call.idOk(ids.openSession(account))
                return@route
            }
            val code = body.string("code").orEmpty()
            when (body.string("grant_type")) {
                "authorization_code" -> {
                    val issued = ids.codes.remove(code) ?: return@route call.idFail(400, "invalid_grant")
                    val verifier = body.string("code_verifier").orEmpty()
                    val digest = MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII))
                    if (Base64.getUrlEncoder().withoutPadding().encodeToString(digest) != issued.challenge) {
                        call.idFail(400, "invalid_grant")
                    } else {
                        call.idOk(ids.openSession(issued.account))
                    }
                }
                "urn:ietf:params:oauth:grant-type:device_code" -> {
                    val device = ids.deviceCodes[code] ?: return@route call.idFail(400, "invalid_grant")
                    val queued = device.queued.removeFirstOrNull()
                    val account = device.account
                    when {
                        queued != null -> call.idFail(400, queued)
                        System.currentTimeMillis() >= device.expiresAt -> call.idFail(400, "expired_token")
                        device.denied -> {
                            ids.deviceCodes.remove(code)
                            call.idFail(400, "access_denied")
                        }
                        account == null -> call.idFail(400, "authorization_pending")
                        else -> {
                            ids.deviceCodes.remove(code)
                            call.idOk(ids.openSession(account))
                        }
                    }
                }
                else -> call.idFail(400, "unsupported_grant_type")
            }
        }

        server.route(Backend.ID_API, "POST", "auth/logout") { call ->
            val token = call.header("Authorization")?.removePrefix("Bearer ")
            if (token == null || ids.sessions.remove(token) == null) return@route call.idFail(401, "unauthorized")
            call.idOk(JsonObject(emptyMap()))
        }

        server.route(Backend.ID_API, "POST", "auth/device") { call ->
            if (call.json()?.string("client_id").isNullOrBlank()) return@route call.idFail(400, "invalid_request")
            val userCode = ids.token("").take(8).uppercase()
            val device = IdApiState.DeviceCode(ids.token("dc_"), userCode, System.currentTimeMillis() + 900_000L)
            ids.deviceCodes[device.deviceCode] = device
            call.idOk(buildJsonObject {
                put("device_code", device.deviceCode)
                put("user_code", userCode)
                put("verification_uri", "https://id.accounts.example/device")
                put("verification_uri_complete", "https://id.accounts.example/device?user_code=$userCode")
                put("expires_in", 900)
                put("interval", 5)
            })
        }

        // A native sign-in's code: the bearer is the access token a wallet sign-in gave.
        server.route(Backend.ID_API, "POST", "auth/authorize") { call ->
            val account = sessionAccount(call, ids) ?: return@route call.idFail(401, "unauthorized")
            val challenge = call.json()?.string("code_challenge") ?: return@route call.idFail(400, "invalid_request")
            call.idOk(buildJsonObject { put("code", ids.issueCode(account, challenge)) })
        }

        server.route(Backend.ID_API, "POST", "auth/web3/challenge") { call ->
            val body = call.json()
            val address = body?.string("address")
            val chain = body?.string("chain_id")
            if (address.isNullOrBlank() || chain.isNullOrBlank()) return@route call.idFail(400, "invalid_request")
            val nonce = ids.token("")
            val message = "Sign in to dVPN as $address on $chain.\nNonce: $nonce"
            ids.challenges[message] = IdApiState.Challenge(address, chain, message)
            call.idOk(buildJsonObject { put("nonce", nonce); put("message", message) })
        }

        // A signed challenge: an EVM signature recovers the address, a Solana one is checked with its key.
        server.route(Backend.ID_API, "POST", "auth/web3") { call ->
            val body = call.json()
            val challenge = body?.string("message")?.let { ids.challenges.remove(it) }
            val signature = body?.string("signature")
            if (challenge == null || signature == null) return@route call.idFail(400, "invalid_request")
            val valid = if (challenge.chain.startsWith("solana")) {
                verifyEd25519(challenge.address, challenge.message, signature)
            } else {
                PersonalSign.recoverAddress(challenge.message.toByteArray(), signature).equals(challenge.address, ignoreCase = true)
            }
            if (!valid) return@route call.idFail(401, "invalid_signature")
            val access = ids.token("nls_")
            ids.sessions[access] = ids.account(state, challenge.address.lowercase() + "@wallet")
            call.idOk(buildJsonObject { put("access_token", access) })
        }

        // The Plus plans, priced for a known country (400 for another); each plan has its checkout page.
        server.route(Backend.ID_API, "GET", "plans") { call ->
            val country = call.query["country"]
            val known = state.countries.mapNotNull { it.string("key") } + listOfNotNull(state.home.string("country_code"))
            if (country != null && country !in known) {
                return@route call.idFail(400, "invalid_request")
            }
            val base = "http://127.0.0.1:" + call.exchange.localAddress.port + "/id/checkout"
            fun plan(id: String, period: String, amount: Long) = buildJsonObject {
                put("id", id)
                put("period", period)
                put("amount_minor", amount)
                put("currency", if (country == "US") "USD" else "EUR")
                put("checkout_url", "$base?plan=$id")
            }
            call.idOk(buildJsonObject {
                put("products", JsonArray(listOf(buildJsonObject {
                    put("id", "plus")
                    put("plans", JsonArray(listOf(plan("plus-1m", "P1M", 999), plan("plus-12m", "P12M", 5999))))
                })))
            })
        }

        // The checkout page (the browser's part): its payment step never makes a device paid.
        server.route(Backend.ID_API, "GET", "checkout") { call ->
            val location = "dvpn://plus?status=completed"
            call.exchange.responseHeaders.add("Location", location)
            call.ok(buildJsonObject { put("location", location) }, 302)
        }
    }

    private fun verifyEd25519(address: String, message: String, signature: String): Boolean = try {
        val key = KeyFactory.getInstance("Ed25519").generatePublic(
            X509EncodedKeySpec(hex("302a300506032b6570032100") + base58(address)),
        )
        Signature.getInstance("Ed25519").run {
            initVerify(key)
            update(message.toByteArray(Charsets.UTF_8))
            verify(base58(signature))
        }
    } catch (e: Exception) {
        false
    }

    private fun hex(text: String) = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    private fun base58(text: String): ByteArray {
        val alphabet = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"
        var value = BigInteger.ZERO
        for (c in text) value = value.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(alphabet.indexOf(c).also { require(it >= 0) }.toLong()))
        val bytes = value.toByteArray().dropWhile { it == 0.toByte() }.toByteArray()
        return ByteArray(text.takeWhile { it == '1' }.length) + bytes
    }

    private fun registerAppApi(server: BackendServer) {
        val state = server.state
        val ids = state.idApi

        fun accountJson(id: String) = state.accounts[id] ?: buildJsonObject { put("id", id) }

        /** The calling device (401/403 answered already), when it asks about itself or a device of its account. */
        fun caller(call: Call): BackendState.Device? {
            val device = BackendRoutes.authorized(call, state) ?: return null
            val target = call.params["id"] ?: return device
            val account = ids.links[device.id]
            if (target != device.id && (account == null || ids.links[target] != account)) {
                call.fail(403, "forbidden", "not a device of this account")
                return null
            }
            return device
        }

        // The account's devices.
        server.route(Backend.APP_API, "GET", "device") { call ->
            val device = caller(call) ?: return@route
            val account = ids.links[device.id] ?: return@route call.ok(JsonArray(emptyList()))
            call.ok(JsonArray(ids.links.filterValues { it == account }.keys.mapNotNull { state.devices[it] }.map {
                buildJsonObject { put("id", it.id); put("name", it.name ?: it.platform) }
            }))
        }

        server.route(Backend.APP_API, "GET", "device/{id}/user") { call ->
            caller(call) ?: return@route
            val account = ids.links[call.params["id"]] ?: return@route call.fail(404, "notFound", "the device has no account")
            call.ok(accountJson(account))
        }

        // Links the device to the account of the session token.
        server.route(Backend.APP_API, "POST", "device/{id}/user") { call ->
            val device = caller(call) ?: return@route
            val account = sessionAccount(call, ids) ?: return@route call.fail(401, "unauthorized", "no valid session token")
            ids.links[device.id] = account
            call.ok(accountJson(account))
        }

        // Signs a device of the account out.
        server.route(Backend.APP_API, "DELETE", "device/{id}/user") { call ->
            caller(call) ?: return@route
            if (ids.links.remove(call.params["id"]) == null) return@route call.fail(404, "notFound", "the device has no account")
            call.ok(JsonObject(emptyMap()))
        }

        fun subscription(call: Call) {
            caller(call) ?: return
            call.ok(state.subscriptions[call.params["id"]] ?: buildJsonObject { put("subscribed", false); put("subscriptions", JsonArray(emptyList())) })
        }

        server.route(Backend.APP_API, "GET", "device/{id}/subscription") { call -> subscription(call) }
        server.route(Backend.APP_API, "POST", "device/{id}/subscription/refresh") { call -> subscription(call) }
    }
}
