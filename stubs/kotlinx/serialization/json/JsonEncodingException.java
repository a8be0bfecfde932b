// Stand-in for kotlinx.serialization's JSON encoding failure in the form the merged code builds it (a message and a
// hint); the library's own class is internal and takes the text as one string.
package kotlinx.serialization.json;

import kotlinx.serialization.SerializationException;

public class JsonEncodingException extends SerializationException {
    public JsonEncodingException(String message, String hint) {
        super(message + "\n" + hint);
    }
}
