/*
 * One callable type stands in for many single-argument functions. dispatchIndex picks a branch,
 * the inherited receiver supplies the object that branch works on, and the argument is cast to the
 * type the branch expects. Branches start or tear down a tunnel controller, format account errors,
 * forward values to holders and sinks, ask the status bar to add a tile, protect sockets and
 * decode response text. Parsing branches build further instances with higher indices that turn
 * each JSON element into a model object, so each index must be paired with a receiver of the type
 * its branch casts to.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import android.app.StatusBarManager
import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Icon
import android.net.VpnService
import android.os.Build
import io.fenvetra.dvpn.core.data.account.AccountApiException
import io.fenvetra.dvpn.tile.DvpnTileService
import java.net.Socket
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement

/**
 * Arity, name, signature and flags go to FunctionReferenceImpl unchanged; only dispatchIndex
 * changes what invoke does, and a receiver or argument of the wrong type fails with
 * ClassCastException at that branch's cast.
 */
class VpnFunctionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    sig: String,
    flags: Int,
    val dispatchIndex: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags), (Any?) -> Any? {
    /**
     * Branches that only act return Unit; the others return their computed value. Any index not
     * matched by 0 to 28 falls to the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (dispatchIndex.toInt()) {
            0 -> {
                // True starts the controller; false launches wind-down work for tracked items,
                // then clears them and stops the controller.
                val enabled = p1 as Boolean
                val controller = this.receiver as VpnTunnelController
                val items = controller.pendingItems
                if (enabled) {
                    controller.start()
                } else {
                    // Tasks are launched only while a session exists; without one the pending and
                    // current items are dropped without any task.
                    if (controller.session != null) {
                        val slots = items.values
                        val control = items.control
                        // Groups run from 0 to size - 2, so the final word of control is never
                        // scanned; an array of fewer than two words makes this negative and skips
                        // the scan.
                        val lastGroup = control.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                // Each long packs eight one-byte slot markers, lowest byte first.
                                var word = control[group]
                                // Groups whose control bytes are all empty or deleted are skipped.
                                if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    // Before the last group, group - lastGroup is negative, its
                                    // inverse is non-negative and the shift gives 0, so slotCount
                                    // is 8; at the last group the difference is 0, its inverse is
                                    // -1, the shift gives 1, and slotCount is 7.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // A control byte below 0x80 marks an occupied slot.
                                        if ((word and 0xffL) < 128L) {
                                            // The slot index is group * 8 + slot, so group 2, slot
                                            // 5 reads values[21].
                                            val item = slots[(group shl 3) + slot] as TrackedItem
                                            // Pending items get mode byte 0 and the current item
                                            // gets 1; each task receives the controller and item
                                            // as arguments, so clearing the map afterwards does
                                            // not remove the item from its task.
                                            controller.workScope().launch(
                                                block = TrackedItemTask(controller, item, null, 0.toByte())
                                            )
                                        }
                                        // Moves the next slot's control byte into the low eight
                                        // bits.
                                        word = word shr 8
                                    }
                                    // Only the last group has fewer than eight slots, so this ends
                                    // the scan once that group is done.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                // Reached when the last group was skipped because it had no
                                // occupied slots.
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        val current = controller.currentItem
                        if (current != null) {
                            controller.workScope().launch(
                                block = TrackedItemTask(controller, current, null, 1.toByte())
                            )
                        }
                    }
                    // Runs whether or not a session existed, so the controller holds no pending or
                    // current item when stop is called.
                    items.clear()
                    controller.currentItem = null
                    controller.stop()
                }
                Unit
            }
            1 -> {
                val error = p1 as Exception
                // Only an AccountApiException yields a message; any other exception returns null.
                val apiError = error as? AccountApiException
                var message: Any? = null
                if (apiError != null) {
                    val code = apiError.statusCode?.toString()
                    val type = apiError.type
                    // Uses the type's own value when present, otherwise its name lowercased with
                    // the root locale, so the text does not change with the device language.
                    val typeName = type.value ?: type.name.lowercase(Locale.ROOT)
                    // listOfNotNull drops a missing status code. For example, code 409 with type
                    // value "conflict" and maybeSent true gives "409 conflict, maybe sent", and
                    // with no code it gives "conflict".
                    message = listOfNotNull(code, typeName).joinToString(" ") +
                        if (apiError.maybeSent) ", maybe sent" else ""
                }
                message
            }
            2 -> {
                val text = p1 as String
                val holder = this.receiver as MutableStringHolder
                // The receiver must be a MutableStringHolder; the new text replaces its current
                // value.
                holder.text.value = text
                Unit
            }
            3 -> {
                // Hands the event to the receiver sink and returns Unit rather than anything the
                // handler produces.
                val pe = p1 as ResultEvent
                val sink = this.receiver as EventSink
                sink.handle(pe)
                Unit
            }
            4 -> {
                // Same behaviour as index 3.
                val pe = p1 as ResultEvent
                val sink = this.receiver as EventSink
                sink.handle(pe)
                Unit
            }
            5 -> {
                val context = p1 as Context
                // requestAddTileService exists only from API 33, so earlier releases return Unit
                // without prompting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val statusBar = context.getSystemService(StatusBarManager::class.java)
                    // A missing StatusBarManager means no prompt; otherwise the outcome is
                    // reported to a new TileListener on the main executor.
                    if (statusBar != null) {
                        // Tile label string and tile icon drawable resources.
                        statusBar.requestAddTileService(
                            ComponentName(context, DvpnTileService::class.java),
                            context.getString(2131886756),
                            Icon.createWithResource(context, 2131165622),
                            context.mainExecutor,
                            TileListener()
                        )
                    }
                }
                Unit
            }
            6 -> {
                val hg = p1 as CatalogueKey
                val locationCatalogueViewModel = this.receiver as LocationCatalogueViewModel
                // Returns what the view model holds for the key; index 7 asks the repository
                // instead and index 23 asks the cache for countries.
                locationCatalogueViewModel.cached(hg)
            }
            7 -> {
                val hg = p1 as CatalogueKey
                val repository = this.receiver as CityCatalogueRepository
                repository.cached(hg)
            }
            8 -> {
                val socket = p1 as Socket
                // With no VpnService available the socket is left unprotected and false is
                // returned; otherwise the result of protect is returned.
                val service = VpnProtector.current.get() as VpnService?
                when {
                    service != null -> service.protect(socket)
                    else -> false
                }
            }
            9 -> {
                val text = p1 as String
                // Indices 9, 11, 13 and 14 all parse the text as a connection config in the same
                // way.
                ConnectionConfigParser.parseConfig(text)
            }
            10 -> {
                val text = p1 as String
                val parser = this.receiver as ResponseParser
                // Each element is decoded by a nested dispatcher with index 27, which produces an
                // IpLookupResult or null; index 12 repeats this branch.
                parser.parseSingle(
                    text, "an IP lookup",
                    VpnFunctionDispatcher(1, parser, ResponseParser::class.java, "ipResponseOf", "ipResponseOf(Lkotlinx/serialization/json/JsonElement;)Lio/fenvetra/dvpnsdk/model/IpResponse;", 0, 27.toByte())
                ) as IpLookupResult?
            }
            11 -> {
                val text = p1 as String
                ConnectionConfigParser.parseConfig(text)
            }
            12 -> {
                val text = p1 as String
                val parser = this.receiver as ResponseParser
                parser.parseSingle(
                    text, "an IP lookup",
                    VpnFunctionDispatcher(1, parser, ResponseParser::class.java, "ipResponseOf", "ipResponseOf(Lkotlinx/serialization/json/JsonElement;)Lio/fenvetra/dvpnsdk/model/IpResponse;", 0, 27.toByte())
                ) as IpLookupResult?
            }
            13 -> {
                val text = p1 as String
                ConnectionConfigParser.parseConfig(text)
            }
            14 -> {
                val text = p1 as String
                ConnectionConfigParser.parseConfig(text)
            }
            15 -> {
                val text = p1 as String
                val parser = this.receiver as ResponseParser
                // The nested dispatcher with index 26 turns the element into a DeviceTokenValue.
                parser.parseSingle(
                    text, "a device token",
                    VpnFunctionDispatcher(1, parser, ResponseParser::class.java, "deviceTokenOf", "deviceTokenOf(Lkotlinx/serialization/json/JsonElement;)Lio/fenvetra/dvpnsdk/DeviceToken;", 0, 26.toByte())
                ) as DeviceTokenValue?
            }
            16 -> {
                val text = p1 as String
                val parser = this.receiver as ResponseParser
                // The element decoder for device verification is a ParserFunctionDispatcher rather
                // than an instance of this class.
                parser.parseSingle(
                    text, "a device",
                    ParserFunctionDispatcher(1, parser, ResponseParser::class.java, "verifyDeviceOf", "verifyDeviceOf(Lkotlinx/serialization/json/JsonElement;)Lio/fenvetra/dvpnsdk/model/VerifyDeviceResponse;", 0, 0.toByte())
                ) as DeviceVerification?
            }
            17 -> {
                val text = p1 as String
                val parser = this.receiver as ResponseParser
                // Each element goes through index 29, which reaches the else branch and calls
                // serverOf; index 21 repeats this branch.
                parser.parseList(
                    text, "a server list",
                    VpnFunctionDispatcher(1, parser, ResponseParser::class.java, "serverOf", "serverOf(Lkotlinx/serialization/json/JsonElement;)Lio/fenvetra/dvpnsdk/model/Server;", 0, 29.toByte())
                )
            }
            18 -> {
                val text = p1 as String
                val parser = this.receiver as ResponseParser
                // Cities are decoded by index 24 here, and countries by index 25 in the next
                // branch.
                parser.parseList(
                    text, "a city list",
                    VpnFunctionDispatcher(1, parser, ResponseParser::class.java, "cityOf", "cityOf(Lkotlinx/serialization/json/JsonElement;)Lio/fenvetra/dvpnsdk/model/City;", 0, 24.toByte())
                )
            }
            19 -> {
                val text = p1 as String
                val parser = this.receiver as ResponseParser
                parser.parseList(
                    text, "a country list",
                    VpnFunctionDispatcher(1, parser, ResponseParser::class.java, "countryOf", "countryOf(Lkotlinx/serialization/json/JsonElement;)Lio/fenvetra/dvpnsdk/model/Country;", 0, 25.toByte())
                )
            }
            20 -> {
                val text = p1 as String
                val parser = this.receiver as ResponseParser
                // A single server is decoded by index 28, which calls serverOf just as index 29
                // does.
                parser.parseSingle(
                    text, "a server",
                    VpnFunctionDispatcher(1, parser, ResponseParser::class.java, "serverOf", "serverOf(Lkotlinx/serialization/json/JsonElement;)Lio/fenvetra/dvpnsdk/model/Server;", 0, 28.toByte())
                ) as ServerInfo?
            }
            21 -> {
                val text = p1 as String
                val parser = this.receiver as ResponseParser
                parser.parseList(
                    text, "a server list",
                    VpnFunctionDispatcher(1, parser, ResponseParser::class.java, "serverOf", "serverOf(Lkotlinx/serialization/json/JsonElement;)Lio/fenvetra/dvpnsdk/model/Server;", 0, 29.toByte())
                )
            }
            22 -> {
                val tc = p1 as ConnectionProtocol
                // The receiver must be a Map; MapLookup chooses the value for the protocol, and
                // the result is cast to a nullable String.
                MapLookup.valueFor(tc, this.receiver as Map<*, *>) as String?
            }
            23 -> {
                val hg = p1 as CatalogueKey
                val cache = this.receiver as CatalogueCache
                cache.cachedCountries(hg)
            }
            24 -> {
                val json = p1 as JsonElement
                (this.receiver as ResponseParser).cityOf(json)
            }
            25 -> {
                val json = p1 as JsonElement
                (this.receiver as ResponseParser).countryOf(json)
            }
            26 -> {
                val json = p1 as JsonElement
                val parser = this.receiver as ResponseParser
                (parser.decodeJson(json, DeviceTokenDto.serializer()) as DeviceTokenDto?)?.let {
                    // Returns null when decoding yields null or when the token or key is empty;
                    // DeviceTokenValue takes the key first and the token second.
                    if (it.token.isEmpty() || it.key.isEmpty()) null else DeviceTokenValue(it.key, it.token)
                }
            }
            27 -> {
                val json = p1 as JsonElement
                val parser = this.receiver as ResponseParser
                var result: Any? = null
                val response = parser.decodeJson(json, IpResponseDto.serializer()) as IpResponseDto?
                if (response != null) {
                    val ip = response.ip
                    // An empty ip makes the whole lookup null, even when country details are
                    // present.
                    if (ip.length != 0) {
                        val countryJson = response.country
                        val country: IpCountryDto? = if (countryJson != null) {
                            var decoded: Any? = null
                            try {
                                // The country object is decoded separately, so a malformed one
                                // loses only the location details and keeps the ip.
                                decoded = JsonDecoder.instance.decode(countryJson, IpCountryDto.serializer())
                            } catch (e: IllegalArgumentException) {
                                // Malformed location details are treated as absent.
                            }
                            decoded as IpCountryDto?
                        } else {
                            null
                        }
                        val countryName = parser.emptyToNull(country?.name)
                        val isoCode = parser.emptyToNull(country?.isoCode)
                        val continent = parser.emptyToNull(country?.continent)
                        val org = parser.emptyToNull(country?.org)
                        // Without country details both coordinates default to 0.0, and the four
                        // text fields come from emptyToNull applied to null.
                        val lat = country?.lat ?: 0.0
                        val lon = country?.lon ?: 0.0
                        val information = IpInformation(countryName, isoCode, continent, org, lat, lon)
                        result = IpLookupResult(ip, information)
                    }
                }
                // Null when the response did not decode or its ip was empty.
                result
            }
            28 -> {
                val json = p1 as JsonElement
                (this.receiver as ResponseParser).serverOf(json)
            }
            else -> {
                // Reached by index 29 and by any index above 28; the receiver must be a
                // ResponseParser.
                val json = p1 as JsonElement
                (this.receiver as ResponseParser).serverOf(json)
            }
        }
    }
}
