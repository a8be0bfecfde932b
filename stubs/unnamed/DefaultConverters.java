// Stand-in for retrofit's built-in converters: a body read as okhttp's ResponseBody (buffered whole) or Void (closed), and a
// request body passed as it is.
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DefaultConverters extends Converter.Factory {
    public final int kind;

    public DefaultConverters(int kind) {
        this.kind = kind;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This stub ignores the annotations and always buffers the body whole; retrofit's own
        // converter streams it instead for methods marked @Streaming.
        if (type == ResponseBody.class) {
            return body -> {
                try {
                    return ResponseBody.create(body.contentType(), body.bytes());
                } finally {
                    body.close();
                }
            };
        }
        if (type == Void.class) {
            return body -> {
                body.close();
                return null;
            };
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return RequestBody.class.isAssignableFrom(getRawType(type)) ? value -> (RequestBody) value : null;
    }
}
