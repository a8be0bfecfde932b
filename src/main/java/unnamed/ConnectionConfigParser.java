/*
 * Turns a node's JSON credentials answer into ConnectParams. parseConfig finds the session object,
 * picks a server address from the handshake response, base64-decodes the response data into a
 * second JSON object, and passes that object to a protocol branch chosen by the ConnectionProtocol
 * ordinal. WireGuard and AmneziaWG both go through parseWireGuard, and the helpers parseTlsPin,
 * awgParamValue and checkUnsignedNumber check single fields. Structural errors throw
 * ModelDecodingException, while a malformed V2Ray or Xray inbound is dropped and the other
 * inbounds are kept. The three static key lists decide which AmneziaWG metadata parameters are
 * read and how each one is checked.
 */
package unnamed;

import io.fenvetra.dvpnsdk.internal.json.ModelDecodingException;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.enums.EnumEntries;

/**
 * Decodes a node's credentials answer into the parameters for connecting to it.
 */
public final class ConnectionConfigParser {
	/** The AmneziaWG size parameters, each checked as a number from 0 to 65535. */
	public static final List awgSizeKeys;
	
	/** The AmneziaWG magic headers; numbers are checked to fit 32 bits, strings are kept. */
	public static final List awgHeaderKeys;
	
	/** The AmneziaWG parameters i1 to i5, kept as they come. */
	public static final List awgSpecialKeys;
	
	static {
		// Keys are lowercase as they appear in metadata; parseConfig stores each one under its
		// uppercase form, so s1 is stored as S1.
		awgSizeKeys = cj.V0(new String[]{"s1", "s2", "s3", "s4"});
		awgHeaderKeys = cj.V0(new String[]{"h1", "h2", "h3", "h4"});
		awgSpecialKeys = cj.V0(new String[]{"i1", "i2", "i3", "i4", "i5"});
	}
	
	public static final ConnectionConfigParser INSTANCE = new ConnectionConfigParser();
	
	/**
	 * Reads the answer in a fixed order: session object, protocol, handshake response, server
	 * address, decoded data, protocol branch, then the session-level fields. The first missing
	 * required piece throws, so later fields are never read from a broken answer.
	 */
	public static ConnectParams parseConfig(String json) {
		JsonObject rootJson = JsonDecoder.asObject(JsonDecoder.parseJson(json));
		if (rootJson == null) {
			throw new ModelDecodingException("the credentials answer is not a JSON object");
		}
		// An answer with no top-level protocol key is treated as wrapped in a data object; if data
		// is absent or not an object, the root stays in use and the protocol check below throws.
		JsonObject sessionMeta = rootJson;
		if (!sessionMeta.containsKey("protocol")) {
			JsonObject object = JsonDecoder.asObject((JsonElement) sessionMeta.get("data"));
			if (object != null) {
				sessionMeta = object;
			}
		}
		
		String str2 = JsonDecoder.asString((JsonElement) sessionMeta.get("protocol"));
		if (str2 == null) {
			throw new ModelDecodingException("protocol is missing");
		}
		
		// The key is mapped through HelperHub.findByKey, and the resulting constant's ordinal
		// picks the branch further down.
		ConnectionProtocol connectionProtocol = HelperHub.findByKey(str2);
		if (connectionProtocol == null) {
			throw new ModelDecodingException("protocol is not a node type this SDK knows");
		}
		// The request object is optional and is only read at the end for private_key and uuid,
		// while the response is required.
		JsonObject asObject2 = JsonDecoder.asObject((JsonElement) sessionMeta.get("connection_handshake"));
		if (asObject2 == null) {
			throw new ModelDecodingException("connection_handshake is missing");
		}
		
		JsonObject asObject3 = JsonDecoder.asObject((JsonElement) asObject2.get("request"));
		JsonObject asObject4 = JsonDecoder.asObject((JsonElement) asObject2.get("response"));
		if (asObject4 == null) {
			throw new ModelDecodingException("connection_handshake.response is missing");
		}
		
		JsonElement addrsElement = (JsonElement) asObject4.get("addrs");
		JsonArray addrsArray;
		if (addrsElement instanceof JsonArray) {
			addrsArray = (JsonArray) addrsElement;
		} else {
			addrsArray = null;
		}
		List listOfStrings;
		// A missing or non-array addrs falls through to the emptiness check. A non-string entry is
		// kept as an empty string, so the list still has one item per array element.
		if (addrsArray != null) {
			ArrayList addrList = new ArrayList<>(dn0.K1(addrsArray, 10));
			listOfStrings = addrList;
			for (JsonElement addrElement : (List<JsonElement>) addrsArray) {
				String addr = JsonDecoder.asString(addrElement);
				if (addr == null) {
					addr = "";
				}
				addrList.add(addr);
			}
		} else {
			listOfStrings = null;
		}
		if (listOfStrings == null) {
			listOfStrings = nv1.e;
		}
		if (listOfStrings.isEmpty()) {
			throw new ModelDecodingException("connection_handshake.response.addrs is empty");
		}
		
		Iterator it = listOfStrings.iterator();
		Object obj;
		while (true) {
			if (!it.hasNext()) {
				obj = null;
				break;
			}
			obj = it.next();
			if (AppUtils.isValidIpv4Address((String) obj)) {
				break;
			}
		}
		
		String str3 = (String) obj;
		if (str3 == null) {
			str3 = (String) cn0.a2(listOfStrings);
		}
		// str4 is the single server address handed to every protocol branch below.
		String str4 = str3;
		if (!AppUtils.isValidIpv6Address(str4) && !AppUtils.isValidHostname(str4)) {
			throw new ModelDecodingException("connection_handshake.response.addrs[0] is not an IP address or a host name");
		}
		
		// data carries the protocol-specific JSON as base64. Every branch reads the decoded
		// object, not the outer answer.
		String asText = JsonDecoder.asText((JsonElement) asObject4.get("data"));
		if (asText == null) {
			throw new ModelDecodingException("connection_handshake.response.data is missing");
		}
		
		byte[] decode;
		try {
			// The basic java.util.Base64 decoder rejects characters outside the standard alphabet
			// with IllegalArgumentException, which is turned into a decoding error here.
			decode = Base64.getDecoder().decode(asText);
		} catch (IllegalArgumentException e3) {
			throw new ModelDecodingException("connection_handshake.response.data is not valid base64");
		}
		Charset charset = yh0.a;
		JsonObject jsonObject = JsonDecoder.asObject(JsonDecoder.parseJson(new String(decode, charset)));
		if (jsonObject == null) {
			throw new ModelDecodingException("connection_handshake.response.data is not a JSON object");
		}
		
		// Branches depend on the declaration order of ConnectionProtocol: 0 WireGuard, 1 V2Ray, 2
		// Xray, 3 AmneziaWG, 4 Hysteria2. Reordering its constants would send answers to the wrong
		// parser.
		int ordinal = connectionProtocol.ordinal();
		EndpointBase config;
		if (ordinal == 0) {
			config = parseWireGuard(str4, jsonObject);
			
		} else if (ordinal == 1) {
			// Each metadata entry that passes all checks becomes one inbound. An entry that is not
			// an object, or has a bad port, an unknown proxy_protocol or transport_protocol code,
			// or a tls_pin that PinDecoder rejects, is skipped without error, so the endpoint can
			// end up with no inbounds.
			List metadataList2 = getMetadataList(jsonObject);
			ArrayList arrayList2 = new ArrayList<>();
			for (JsonElement metadataEntry : (Iterable<JsonElement>) metadataList2) {
				JsonObject jsonObject7 = JsonDecoder.asObject(metadataEntry);
				V2RayInbound trojanServer;
				if (jsonObject7 == null) {
					trojanServer = null;
				} else {
					Integer port1 = CoreUtils.parsePortNumber((JsonElement) jsonObject7.get("port"));
					if (port1 == null) {
						trojanServer = null;
					} else {
						Long l5 = JsonDecoder.asLong((JsonElement) jsonObject7.get("proxy_protocol"));
						V2RayProtocol proxyProtocol5 = null;
						if (l5 != null) {
							long longValue5 = l5.longValue();
							// Codes are matched by scanning ENTRIES for the first constant whose
							// code equals the number; a number with no matching constant leaves
							// the value null.
							Iterator it6 = V2RayProtocol.ENTRIES.iterator();
							while (true) {
								if (!it6.hasNext()) {
									break;
								}
								V2RayProtocol proxyProtocol7 = (V2RayProtocol) it6.next();
								if (proxyProtocol7.code == longValue5) {
									proxyProtocol5 = proxyProtocol7;
									break;
								}
							}
						}
						
						V2RayProtocol proxyProtocol8 = proxyProtocol5;
						if (proxyProtocol8 == null) {
							trojanServer = null;
						} else {
							Long l6 = JsonDecoder.asLong((JsonElement) jsonObject7.get("transport_protocol"));
							V2RayTransport shadowTransport = null;
							if (l6 != null) {
								long longValue6 = l6.longValue();
								Iterator it7 = V2RayTransport.ENTRIES.iterator();
								while (true) {
									if (!it7.hasNext()) {
										break;
									}
									V2RayTransport shadowTransport2 = (V2RayTransport) it7.next();
									if (shadowTransport2.code == longValue6) {
										shadowTransport = shadowTransport2;
										break;
									}
								}
							}
							
							V2RayTransport shadowTransport3 = shadowTransport;
							if (shadowTransport3 == null) {
								trojanServer = null;
							} else {
								TlsPin tlsPinOrNull2 = parseTlsPin(jsonObject7);
								if (tlsPinOrNull2 == null) {
									trojanServer = null;
								} else {
									// Unlike the Xray branch, a missing or unknown
									// transport_security does not skip the server; the inbound is
									// built with a null security.
									Long l7 = JsonDecoder.asLong((JsonElement) jsonObject7.get("transport_security"));
									V2RayInboundSecurity shadowSecurity = null;
									if (l7 != null) {
										long longValue7 = l7.longValue();
										Iterator it8 = V2RayInboundSecurity.ENTRIES.iterator();
										while (true) {
											if (!it8.hasNext()) {
												break;
											}
											V2RayInboundSecurity shadowSecurity2 = (V2RayInboundSecurity) it8.next();
											if (shadowSecurity2.code == longValue7) {
												shadowSecurity = shadowSecurity2;
												break;
											}
										}
									}
									
									trojanServer = new V2RayInbound(port1.intValue(), proxyProtocol8, shadowTransport3, shadowSecurity, tlsPinOrNull2.value);
								}
							}
						}
					}
				}
				if (trojanServer != null) {
					arrayList2.add(trojanServer);
				}
			}
			
			config = new V2RayEndpoint(str4, arrayList2);
			
		} else if (ordinal == 2) {
			// Xray entries are filtered like the V2Ray ones, plus a skip for an unknown
			// transport_security; the optional fields further down get defaults instead.
			List metadataList = getMetadataList(jsonObject);
			ArrayList arrayList = new ArrayList<>();
			for (JsonElement metadataEntry : (Iterable<JsonElement>) metadataList) {
				JsonObject jsonObject4 = JsonDecoder.asObject(metadataEntry);
				XrayInbound shadowsocksServer;
				if (jsonObject4 == null) {
					shadowsocksServer = null;
				} else {
					Integer port1 = CoreUtils.parsePortNumber((JsonElement) jsonObject4.get("port"));
					if (port1 == null) {
						shadowsocksServer = null;
					} else {
						Long l = JsonDecoder.asLong((JsonElement) jsonObject4.get("proxy_protocol"));
						XrayProtocol proxyProtocol = null;
						if (l != null) {
							long longValue = l.longValue();
							Iterator it2 = XrayProtocol.ENTRIES.iterator();
							while (true) {
								if (!it2.hasNext()) {
									break;
								}
								XrayProtocol proxyProtocol3 = (XrayProtocol) it2.next();
								if (proxyProtocol3.code == longValue) {
									proxyProtocol = proxyProtocol3;
									break;
								}
							}
						}
						
						XrayProtocol proxyProtocol4 = proxyProtocol;
						if (proxyProtocol4 == null) {
							shadowsocksServer = null;
						} else {
							Long l2 = JsonDecoder.asLong((JsonElement) jsonObject4.get("transport_protocol"));
							XrayTransport transportProtocol = null;
							if (l2 != null) {
								long longValue2 = l2.longValue();
								Iterator it3 = XrayTransport.ENTRIES.iterator();
								while (true) {
									if (!it3.hasNext()) {
										break;
									}
									XrayTransport transportProtocol2 = (XrayTransport) it3.next();
									if (transportProtocol2.code == longValue2) {
										transportProtocol = transportProtocol2;
										break;
									}
								}
							}
							
							XrayTransport transportProtocol3 = transportProtocol;
							if (transportProtocol3 == null) {
								shadowsocksServer = null;
							} else {
								JsonElement jsonElement3 = (JsonElement) jsonObject4.get("transport_security");
								XraySecurity transportSecurity2;
								// kotlinx represents an explicit JSON null as JsonNull, so
								// "transport_security": null is handled like an absent key.
								if (jsonElement3 != null && !(jsonElement3 instanceof JsonNull)) {
									Long l3 = JsonDecoder.asLong(jsonElement3);
									XraySecurity transportSecurity = null;
									if (l3 != null) {
										long longValue3 = l3.longValue();
										Iterator it4 = XraySecurity.ENTRIES.iterator();
										while (true) {
											if (!it4.hasNext()) {
												break;
											}
											XraySecurity transportSecurity3 = (XraySecurity) it4.next();
											if (transportSecurity3.code == longValue3) {
												transportSecurity = transportSecurity3;
												break;
											}
										}
									}
									transportSecurity2 = transportSecurity;
								} else {
									transportSecurity2 = XraySecurity.NONE;
								}
								
								// An unknown transport_security skips this server; a missing one means NONE.
								if (transportSecurity2 == null) {
									shadowsocksServer = null;
								} else {
									TlsPin tlsPinOrNull = parseTlsPin(jsonObject4);
									if (tlsPinOrNull == null) {
										shadowsocksServer = null;
									} else {
										RealitySettings realitySettings;
										// Only REALITY reads the reality_* fields, and each one
										// that asString returns null for becomes an empty string
										// rather than skipping the server. Other securities pass
										// null settings.
										if (transportSecurity2 == XraySecurity.REALITY) {
											String realityServerName = JsonDecoder.asString((JsonElement) jsonObject4.get("reality_server_name"));
											if (realityServerName == null) {
												realityServerName = "";
											}
											String realityShortId = JsonDecoder.asString((JsonElement) jsonObject4.get("reality_short_id"));
											if (realityShortId == null) {
												realityShortId = "";
											}
											String realityPublicKey = JsonDecoder.asString((JsonElement) jsonObject4.get("reality_public_key"));
											if (realityPublicKey == null) {
												realityPublicKey = "";
											}
											String realityFingerprint = JsonDecoder.asString((JsonElement) jsonObject4.get("reality_fingerprint"));
											if (realityFingerprint == null) {
												realityFingerprint = "";
											}
											realitySettings = new RealitySettings(realityServerName, realityShortId, realityPublicKey, realityFingerprint);
										} else {
											realitySettings = null;
										}
										
										// A missing or unknown flow code falls back to
										// XrayFlow.NONE instead of skipping the server.
										Long l4 = JsonDecoder.asLong((JsonElement) jsonObject4.get("flow"));
										XrayFlow flowControl = null;
										if (l4 != null) {
											long longValue4 = l4.longValue();
											Iterator it5 = XrayFlow.ENTRIES.iterator();
											while (true) {
												if (!it5.hasNext()) {
													break;
												}
												XrayFlow flowControl2 = (XrayFlow) it5.next();
												if (flowControl2.code == longValue4) {
													flowControl = flowControl2;
													break;
												}
											}
										}
										
										XrayFlow flowControl3 = flowControl;
										if (flowControl3 == null) {
											flowControl3 = XrayFlow.NONE;
										}
										String pin = tlsPinOrNull.value;
										// method and key are passed through as text and may be
										// null; nothing here checks them.
										String mode = JsonDecoder.asText((JsonElement) jsonObject4.get("method"));
										String password = JsonDecoder.asText((JsonElement) jsonObject4.get("key"));
										shadowsocksServer = new XrayInbound(port1.intValue(), proxyProtocol4, transportProtocol3, transportSecurity2, flowControl3, pin, realitySettings, mode, password);
									}
								}
							}
						}
					}
				}
				if (shadowsocksServer != null) {
					arrayList.add(shadowsocksServer);
				}
			}
			
			config = new XrayEndpoint(str4, arrayList);
			
		} else if (ordinal == 3) {
			// The WireGuard parse runs first, so its address, port and public_key rules and errors
			// apply before any awg parameter is read.
			WireGuardEndpoint wireGuardConfig = parseWireGuard(str4, jsonObject);
			Map linkedHashMap = new LinkedHashMap<>();
			JsonObject asObject7 = JsonDecoder.asObject((JsonElement) jsonObject.get("awg"));
			if (asObject7 != null) {
				// Every key in the awg object must be non-empty and contain only ASCII letters and
				// digits, or the whole parse fails. These keys are stored as given, not
				// uppercased.
				for (Map.Entry entry : (Set<Map.Entry>) (Set) asObject7.entrySet()) {
					String str5 = (String) entry.getKey();
					JsonElement jsonElement8 = (JsonElement) entry.getValue();
					checkName: {
						if (str5.length() != 0) {
							for (int i = 0; i < str5.length(); i++) {
								char charAt = str5.charAt(i);
								// '{' follows 'z', '[' follows 'Z' and ':' follows '9', so each
								// test is an inclusive a-z, A-Z or 0-9 range check. A key such as
								// "jc-1" fails at '-'.
								if ('a' > charAt || charAt >= '{') {
									if ('A' > charAt || charAt >= '[') {
										if ('0' > charAt || charAt >= ':') {
											break checkName;
										}
									}
								}
							}
							// A value that awgParamValue turns into null is left out of the map.
							String awgParamValue = awgParamValue(jsonElement8, str5);
							if (awgParamValue != null) {
								linkedHashMap.put(str5, awgParamValue);
							}
							continue;
						}
					}
					throw new ModelDecodingException("the AmneziaWG awg object has a key that is not a parameter name");
				}
			}
			
			// Metadata parameters are written after the awg object's entries, so a metadata s1
			// stored as S1 replaces an awg entry named S1. The LinkedHashMap keeps that key at its
			// first insertion position.
			JsonObject asObject8 = JsonDecoder.asObject((JsonElement) cn0.c2(getMetadataList(jsonObject)));
			if (asObject8 != null) {
				JsonObject jsonObject8 = asObject8;
				for (String str6 : (List<String>) awgSizeKeys) {
					String awgParamValue2 = awgParamValue((JsonElement) jsonObject8.get(str6), str6);
					if (awgParamValue2 != null) {
						// Size values must read as a number from 0 to 65535, so "70000" throws.
						linkedHashMap.put(str6.toUpperCase(Locale.ROOT), checkUnsignedNumber(65535L, awgParamValue2, str6));
					}
				}
				
				Iterator it9 = awgHeaderKeys.iterator();
				while (it9.hasNext()) {
					String str7 = (String) it9.next();
					JsonElement jsonElement9 = (JsonElement) jsonObject8.get(str7);
					String awgParamValue3 = awgParamValue(jsonElement9, str7);
					if (awgParamValue3 != null) {
						String uppercase = str7.toUpperCase(Locale.ROOT);
						// Only values that are not JSON strings are range-checked.
						if (jsonElement9 instanceof JsonPrimitive) {
							if (!((JsonPrimitive) jsonElement9).isString()) {
								// A numeric h1 of 4294967296 is one past the 32-bit limit and
								// throws, while the same digits sent as a JSON string are stored
								// unchecked.
								awgParamValue3 = checkUnsignedNumber(4294967295L, awgParamValue3, str7);
							}
						}
						linkedHashMap.put(uppercase, awgParamValue3);
					}
				}
				
				Iterator it10 = awgSpecialKeys.iterator();
				while (it10.hasNext()) {
					String str8 = (String) it10.next();
					// i1 to i5 pass only the awgParamValue checks and are stored as that method
					// returns them.
					String awgParamValue4 = awgParamValue((JsonElement) jsonObject8.get(str8), str8);
					if (awgParamValue4 != null) {
						linkedHashMap.put(str8.toUpperCase(Locale.ROOT), awgParamValue4);
					}
				}
			}
			
			config = new AmneziaEndpoint(wireGuardConfig, linkedHashMap);
			
		} else if (ordinal == 4) {
			// Hysteria2 reads one metadata object, the one cn0.c2 picks from the list; if there is
			// none, the parse fails.
			JsonObject asObject6 = JsonDecoder.asObject((JsonElement) cn0.c2(getMetadataList(jsonObject)));
			if (asObject6 == null) {
				throw new ModelDecodingException("the Hysteria handshake's metadata is empty");
			}
			
			Integer port = CoreUtils.parsePortNumber((JsonElement) asObject6.get("port"));
			if (port == null) {
				throw new ModelDecodingException("the Hysteria metadata's port is not a port");
			}
			int portValue = port;
			
			String pin;
			try {
				// In the V2Ray and Xray branches a rejected tls_pin drops only one inbound, but
				// here it fails the whole parse.
				pin = PinDecoder.decode(JsonDecoder.asString((JsonElement) asObject6.get("tls_pin")));
			} catch (IllegalArgumentException e) {
				throw new ModelDecodingException("the Hysteria metadata's tls_pin is not a SHA-256 in hex or base64");
			}
			
			// auth, sni and obfs_password are optional text and may be null.
			String auth = JsonDecoder.asText((JsonElement) asObject6.get("auth"));
			String sni = JsonDecoder.asText((JsonElement) asObject6.get("sni"));
			String obfsPassword = JsonDecoder.asText((JsonElement) asObject6.get("obfs_password"));
			JsonElement insecureElement = (JsonElement) asObject6.get("insecure");
			JsonPrimitive insecurePrimitive;
			if (insecureElement instanceof JsonPrimitive) {
				insecurePrimitive = (JsonPrimitive) insecureElement;
			} else {
				insecurePrimitive = null;
			}
			// Only a non-string true or false sets the flag.
			Boolean insecure;
			// kotlinx models JSON null as a non-string JsonPrimitive whose content is "null", so
			// "insecure": null reaches these comparisons with that content.
			if (insecurePrimitive != null && !insecurePrimitive.isString()) {
				String content = insecurePrimitive.getContent();
				if (gz2.w(content, "true")) {
					insecure = Boolean.TRUE;
				} else if (gz2.w(content, "false")) {
					insecure = Boolean.FALSE;
				} else {
					insecure = null;
				}
			} else {
				insecure = null;
			}
			config = new Hysteria2Endpoint(str4, portValue, auth, sni, obfsPassword, insecure, pin);
			
		} else {
			// Any other ordinal is a ConnectionProtocol constant with no branch here;
			// ErrorLog.fail is called and null is returned instead of ConnectParams.
			ErrorLog.fail();
			return null;
		}
		
		// Fields from here on come from the session object (the root or its data object), not from
		// the decoded handshake data.
		JsonElement serverElement = (JsonElement) sessionMeta.get("server");
		ServerInfo serverInfo;
		if (serverElement != null) {
			serverInfo = ServerInfoDecoder.decode(serverElement);
		} else {
			serverInfo = null;
		}
		String network = JsonDecoder.asString((JsonElement) sessionMeta.get("network"));
		// The handshake request's private_key and uuid take priority. The session's private_key
		// and uid are read only when the request is absent or lacks the field.
		String requestKey = JsonDecoder.asText(asObject3 != null ? (JsonElement) asObject3.get("private_key") : null);
		String privateKey = requestKey == null ? JsonDecoder.asText((JsonElement) sessionMeta.get("private_key")) : requestKey;
		String requestUuid = JsonDecoder.asText(asObject3 != null ? (JsonElement) asObject3.get("uuid") : null);
		String uid = requestUuid == null ? JsonDecoder.asText((JsonElement) sessionMeta.get("uid")) : requestUuid;
		// server_id falls back to the decoded server's id, and stays null when neither exists.
		String serverId = JsonDecoder.asText((JsonElement) sessionMeta.get("server_id"));
		if (serverId == null) {
			if (serverInfo != null) {
				serverId = serverInfo.id;
			} else {
				serverId = null;
			}
		}
		// The scan stops at the first Network whose key equals network. A missing or unknown
		// network finishes the scan with obj1 null, so networkType is null rather than an error.
		EnumEntries networkEntries = Network.ENTRIES;
		EnumEntriesIterator networkIterator = new EnumEntriesIterator(networkEntries, (byte) 0);
		Object obj1;
		do {
			if (!networkIterator.hasNext()) {
				obj1 = null;
				break;
			}
			obj1 = networkIterator.next();
		} while (!((Network) obj1).key.equals(network));
		Network networkType = (Network) obj1;
		String connectionId = JsonDecoder.asText((JsonElement) sessionMeta.get("connection_id"));
		return new ConnectParams(connectionProtocol, config, privateKey, uid, serverId, serverInfo, networkType, connectionId);
	}
	
	/**
	 * Accepts only a value that gn6.X parses into the inclusive range 0 to j, and returns it as
	 * String.valueOf renders it; anything else throws, naming the parameter str2. With j 65535,
	 * "65535" passes and "-1" throws.
	 */
	public static String checkUnsignedNumber(long j, String str, String str2) {
		Long longOrNull = gn6.X(str);
		if (longOrNull != null) {
			long longValue = longOrNull.longValue();
			if (0L > longValue || longValue > j) {
				longOrNull = null;
			}
			if (longOrNull != null) {
				return String.valueOf(longOrNull.longValue());
			}
		}
		throw new ModelDecodingException("the AmneziaWG parameter " + str2 + " is not a number from 0 to " + j);
	}
	
	/**
	 * Returns the metadata array as a list, or nv1.e when metadata is absent or is not an array.
	 */
	public static List getMetadataList(JsonObject jsonObject) {
		JsonElement metadata = (JsonElement) jsonObject.get("metadata");
		List list;
		if (metadata instanceof JsonArray) {
			list = (JsonArray) metadata;
		} else {
			list = null;
		}
		return list == null ? nv1.e : list;
	}
	
	/**
	 * Returns null for an absent or JsonNull element and for empty text, so the caller leaves that
	 * parameter out. The parse fails if the value is neither a string nor a long, or if its
	 * checked text holds a control character such as a line break, or an '='.
	 */
	public static String awgParamValue(JsonElement jsonElement, String str) {
		if (jsonElement != null && !(jsonElement instanceof JsonNull)) {
			String str2 = JsonDecoder.asString(jsonElement);
			String trimmed;
			// The element is tried as a long only when asString yields null; the long's decimal
			// form then goes through the same checks as a string.
			if (str2 == null || (trimmed = zm6.H0(str2).toString()) == null) {
				Long l = JsonDecoder.asLong(jsonElement);
				if (l == null) {
					throw new ModelDecodingException(StringConcat.concat("the AmneziaWG parameter ", str, " is not a number or a string"));
				}
				trimmed = String.valueOf(l.longValue());
			}
			int length = trimmed.length();
			int length2 = length - zm6.J0(trimmed, new char[]{'='}).length();
			// Up to two trailing '=' of a HeaderProtectionKey are padding and left out of the check below.
			String checked;
			if (gn6.P(str, "HeaderProtectionKey", true) && length2 <= 2) {
				checked = zm6.c0(length2, trimmed);
			} else {
				checked = trimmed;
			}
			// The loop checks checked, but trimmed is what is returned, so the allowed padding '='
			// of a HeaderProtectionKey stays in the stored value.
			for (int i = 0; i < checked.length(); i++) {
				char charAt = checked.charAt(i);
				if (Character.isISOControl(charAt) || charAt == '=') {
					throw new ModelDecodingException(StringConcat.concat("the AmneziaWG parameter ", str, " holds a line break or '='"));
				}
			}
			if (trimmed.length() == 0) {
				return null;
			}
			return trimmed;
		}
		return null;
	}
	
	/**
	 * Returns null instead of throwing when PinDecoder rejects tls_pin, so the V2Ray and Xray
	 * loops drop only that inbound.
	 */
	public static TlsPin parseTlsPin(JsonObject node) {
		try {
			String pin = PinDecoder.decode(JsonDecoder.asString((JsonElement) node.get("tls_pin")));
			return new TlsPin(pin, (byte) 5);
		} catch (IllegalArgumentException unused) {
			return null;
		}
	}
	
	/**
	 * str is the address parseConfig chose from the outer response. The addrs here come from the
	 * decoded handshake data, and each is passed through zm6.C0 with '/' before the address tests.
	 */
	public static WireGuardEndpoint parseWireGuard(String str, JsonObject jsonObject) {
		JsonElement addrsElement = (JsonElement) jsonObject.get("addrs");
		JsonArray addrsArray;
		if (addrsElement instanceof JsonArray) {
			addrsArray = (JsonArray) addrsElement;
		} else {
			addrsArray = null;
		}
		List addrs;
		if (addrsArray != null) {
			ArrayList addrList = new ArrayList<>(dn0.K1(addrsArray, 10));
			addrs = addrList;
			for (JsonElement addrElement : (List<JsonElement>) addrsArray) {
				String addr = JsonDecoder.asString(addrElement);
				if (addr == null) {
					addr = "";
				}
				addrList.add(zm6.C0(addr, '/'));
			}
		} else {
			addrs = null;
		}
		if (addrs == null) {
			addrs = nv1.e;
		}
		if (addrs.isEmpty()) {
			throw new ModelDecodingException("the WireGuard handshake's addrs is empty");
		}
		// As in parseConfig, the first IPv4 entry wins, and cn0.a2 over the list supplies the
		// value when no entry is IPv4.
		Iterator it = addrs.iterator();
		Object str2 = null;
		while (true) {
			if (!it.hasNext()) {
				break;
			}
			Object next = it.next();
			if (AppUtils.isValidIpv4Address((String) next)) {
				str2 = next;
				break;
			}
		}
		String str3 = (String) str2;
		String str4 = str3 == null ? (String) cn0.a2(addrs) : str3;
		if (!AppUtils.isValidIpv6Address(str4)) {
			throw new ModelDecodingException("the WireGuard handshake's addrs[0] is not an IP address");
		}
		// Only one metadata object, the one cn0.c2 picks, supplies port and public_key; a missing
		// one fails the parse.
		JsonObject asObject = JsonDecoder.asObject((JsonElement) cn0.c2(getMetadataList(jsonObject)));
		if (asObject == null) {
			throw new ModelDecodingException("the WireGuard handshake's metadata is empty");
		}
		JsonObject jsonObject2 = asObject;
		Integer parsePortNumber = CoreUtils.parsePortNumber((JsonElement) jsonObject2.get("port"));
		if (parsePortNumber == null) {
			throw new ModelDecodingException("the WireGuard metadata's port is not a port");
		}
		int intValue = parsePortNumber.intValue();
		String asText = JsonDecoder.asText((JsonElement) jsonObject2.get("public_key"));
		if (asText == null) {
			throw new ModelDecodingException("the WireGuard metadata's public_key is missing");
		}
		try {
			// public_key must be standard base64 that decodes to exactly 32 bytes; a 44-character
			// key ending in one '=' decodes to 32 bytes and passes. Bad base64 and a wrong length
			// give the same message.
			if (Base64.getDecoder().decode(asText).length != 32) {
				throw new ModelDecodingException("the WireGuard metadata's public_key is not a 32-byte key");
			}
			return new WireGuardEndpoint(intValue, str, str4, asText);
		} catch (IllegalArgumentException e) {
			throw new ModelDecodingException("the WireGuard metadata's public_key is not a 32-byte key");
		}
	}
}
