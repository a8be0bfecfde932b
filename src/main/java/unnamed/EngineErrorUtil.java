package unnamed;

import io.fenvetra.dvpnsdk.engines.EngineException;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public abstract class EngineErrorUtil {
    public static final JsonCodec json = JsonFactory.create(new SetupLambda((byte) 25));

    public static final String escapeNonAscii(String text) {
        boolean ascii = true;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '\u0001' || c >= '\u0080') {
                ascii = false;
                break;
            }
        }
        if (!ascii) {
            StringBuilder result = new StringBuilder(text.length() + 16);
            int length = text.length();
            for (int i = 0; i < length; i++) {
                char current = text.charAt(i);
                if ('\u0001' <= current && current < '\u0080') {
                    result.append(current);
                    continue;
                }
                result.append("\\u");
                TextChecks.checkRadix(16);
                String hex = Integer.toString(current, 16);
                result.append(StringSplitter.padStart(4, hex));
            }
            text = result.toString();
        }
        return text;
    }

    public static final void checkAscii(String fieldName, String text) {
        try {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if ('\u0001' > c || c >= '\u0080') {
                    throw new EngineException("CONFIG", fieldName.concat(" must be ASCII"), false);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final EngineException internalError(String engineAction) {
        return new EngineException("INTERNAL", StringJoiner.join("the engines' answer to ", engineAction, " cannot be read"), false);
    }

    public static final EngineException parseError(String answer, String engineAction) {
        JsonElement answerNode;
        try {
            answerNode = (JsonElement) json.decodeText(JsonElementSerializer.INSTANCE, answer);
        } catch (SerializationException e) {
            return internalError(engineAction);
        } catch (IllegalArgumentException e) {
            return internalError(engineAction);
        }

        JsonObject answerMap;
        if (answerNode instanceof JsonObject) {
            answerMap = (JsonObject) answerNode;
        } else {
            answerMap = null;
        }

        if (answerMap != null && answerMap.containsKey("error")) {
            SettingsDto error = null;
            try {
                error = ((OptionalPayload) json.decodeNode(answerMap, (DeserializationStrategy) OptionalPayload.Companion.serializer())).payload;
            } catch (IllegalArgumentException e) {
                // an unreadable error object is reported as an internal error below
            }
            if (error == null) {
                return internalError(engineAction);
            }
            String code = error.title;
            return new EngineException(code, error.subtitle, EngineException.SPECIAL_CODES.contains(code));
        }
        return null;
    }

    public static final Object decode(String answer, String engineAction, DeserializationStrategy deserializer) {
        try {
            if (answer == null) {
                throw internalError(engineAction);
            }

            EngineException failure = parseError(answer, engineAction);
            if (failure != null) {
                throw failure;
            } else {
                try {
                    return json.decodeText(deserializer, answer);
                } catch (SerializationException e) {
                    throw internalError(engineAction);
                } catch (IllegalArgumentException e) {
                    throw internalError(engineAction);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final void throwIfError(String answer, String engineAction) {
        try {
            if (answer != null) {
                EngineException failure = parseError(answer, engineAction);
                throw failure == null ? internalError(engineAction) : failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
