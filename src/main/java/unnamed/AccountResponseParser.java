/*
 * Turns account API HTTP responses into either the JSON text of their "data" member or an
 * AccountApiException, and decodes JSON strings with a caller-supplied deserializer. Both methods
 * use the shared AccountApiClient.encoder. parseResponse first tries to read the body as a JSON
 * object and then branches on the status code. decodeJson reports any decoding failure as
 * INVALID_RESPONSE.
 */
package unnamed;

import io.fenvetra.dvpn.core.data.account.AccountApiException;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class AccountResponseParser {
	public static String parseResponse(int responseCode, String responseBody) throws AccountApiException {
		// Throws NullPointerException for a null body before any parsing happens.
		responseBody.getClass();
		final JsonCodec parsedEncoder = AccountApiClient.encoder;
		JsonObject parsed = null;

		try {
			parsedEncoder.getClass();
            JsonElement element = (JsonElement) parsedEncoder.decode(JsonElementSerializer.INSTANCE, responseBody);
			if (element instanceof JsonObject) {
				parsed = (JsonObject) element;
			}
		} catch (SerializationException parseError) {
			// Unparsable text leaves parsed null. Valid JSON that is not an object, such as an
			// array, also leaves it null.
			parsed = null;
		}

		// On 2xx the result is the "data" member re-encoded as JSON text, so {"data":{"id":1}}
		// yields {"id":1}. A 2xx body with no object or no "data" member becomes INVALID_RESPONSE.
		if (responseCode >= 200 && responseCode < 300) {
			if (parsed != null) {
                JsonElement element = (JsonElement) parsed.get("data");
				if (element != null) {
					return element.toString();
				}
			}
			throw new AccountApiException(
					ApiErrorCode.INVALID_RESPONSE,
					responseCode,
					false,
					null);
		}

		String errorMessage = null;
        JsonElement element = null;
		if (parsed != null) {
			element = (JsonElement) parsed.get("error");
		}
		JsonPrimitive errorObj = null;
		if (element instanceof JsonPrimitive) {
			errorObj = (JsonPrimitive) element;
		}
		if (errorObj != null) {
			// A JSON null is excluded so the mapper receives null rather than the literal content
			// "null". An object or array "error" value also leaves the message null.
			if (!(errorObj instanceof JsonNull)) {
				errorMessage = errorObj.getContent();
			}
		}

		// Every non-2xx status ends here, with the error code chosen by ErrorMapper from the
		// message, which may be null.
		throw new AccountApiException(
				ErrorMapper.toErrorCode(errorMessage),
				responseCode,
				false,
				null);
	}

	public static Object decodeJson(DeserializationStrategy deserializer, String json) {
		try {
			// Decoding failures always report status 200, whatever status the original response
			// had.
			ApiErrorCode errorCode = ApiErrorCode.INVALID_RESPONSE;
			Integer status = 200;
			deserializer.getClass();
			json.getClass();
			try {
				return AccountApiClient.encoder.decode(deserializer, json);
			} catch (SerializationException decodeError) {
				throw new AccountApiException(
						errorCode,
						status,
						false,
						decodeError);
			} catch (IllegalArgumentException decodeError) {
				throw new AccountApiException(
						errorCode,
						status,
						false,
						decodeError);
			}
		} catch (Throwable thrown) {
			// The checked AccountApiException passes through unchanged, even though decodeJson
			// declares no checked exceptions.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
