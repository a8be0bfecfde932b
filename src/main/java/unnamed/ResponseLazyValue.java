/*
 * Lazily computes one of two values from a response's headers, chosen by kind. Kind 0 converts the
 * whole header set, and any other kind parses the Content-Type header into a MIME type.
 */
package unnamed;


import kotlin.jvm.functions.Function0;

public final class ResponseLazyValue implements Function0 {
    public final byte kind;
    public final HttpResponseData request;

    public ResponseLazyValue(HttpResponseData request, byte kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        HttpResponseData request = this.request;
        switch (kind) {
            case 0: {
                HeaderDefaults defaults = HeaderDefaults.DEFAULT;
                return HeaderConversions.convert(request.headers);
            }
            default: {
                String contentType = request.headers.get("Content-Type");
                // A missing Content-Type header gives null.
                if (contentType != null) {
                    ParsePattern match = MimeType.PATTERN;

                    try {
                        return MimeParser.parse(contentType);
                    }
                    catch (IllegalArgumentException error) {
                        // A malformed Content-Type yields null instead of propagating the parse
                        // error.
                        return null;
                    }
                }
                return null;
            }
        }
    }
}
