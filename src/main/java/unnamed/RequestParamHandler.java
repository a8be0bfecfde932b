/*
 * Applies the runtime value of one method parameter to a request builder, and the kind byte fixed
 * at construction picks how. The method and parameter index are used only to build the error
 * thrown when the value is null.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * kind 0 applies a header set as headers; any other kind uses the value as the relative URL.
 */
public final class RequestParamHandler extends ParamHandler {
   public final byte kind;
   public final Method method;
   public final int index;

   public RequestParamHandler(Method method, int index, byte kind) {
      super();
      this.kind = kind;
      this.method = method;
      this.index = index;
   }

   @Override
   public final void apply(RequestBuilder builder, Object value) {
      switch (this.kind) {
         case 0:
            Method headersMethod = this.method;
            int headersIndex = this.index;
            RequestEncoder headerMap = (RequestEncoder)value;
            // A null header map fails at once with an error that names the method and the
            // parameter index.
            if (headerMap == null) {
               throw CollectionUtils2.parameterError(headersMethod, headersIndex, "Headers parameter must not be null.");
            }

            HeadersBuilder headers = builder.headers;
            headers.getClass();
            int i = 0;

            // Size is read once before the loop, and each name/value pair is added in index order.
            for (int size = headerMap.size(); i < size; i++) {
               String name = headerMap.name(i);
               String headerValue = headerMap.value(i);
               headers.add(name, headerValue);
            }
            break;
         default:
            Method urlMethod = this.method;
            int urlIndex = this.index;
            if (value == null) {
               throw CollectionUtils2.parameterError(urlMethod, urlIndex, "@Url parameter is null.");
            }

            // Any non-null value is accepted and turned into text with toString, replacing any
            // relative URL set earlier on the builder.
            builder.relativeUrl = value.toString();
      }
   }
}
