/*
 * Chooses a response adapter for a method's return type. It returns null when the raw type is not
 * CompletableFuture, otherwise an adapter built from the future's type argument, and reports an
 * error for unparameterized forms.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import retrofit2.Response;

public abstract class CompletableFutureAdapterFactory {

    public ResponseBodyConverter adapt(
            Type returnType,
            Annotation[] annotations) {
        if (CollectionUtils2.getRawType(returnType)
                != CompletableFuture.class) {
            return null;
        }
        if (returnType instanceof ParameterizedType) {
            final Type type = CollectionUtils2.getParameterUpperBound(
                    0,
                    (ParameterizedType) returnType
            );
            final Class<?> cls = CollectionUtils2.getRawType(type);
            // CompletableFuture<User> yields an adapter for User in mode 0.
            if (cls != Response.class) {
                return new ResponseBodyAdapter(
                        type,
                        (byte) 0
                );
            }
            // CompletableFuture<Response<User>> yields an adapter for User in mode 1; a raw
            // Response falls through to the error below.
            if (type instanceof ParameterizedType) {
                final Type R = CollectionUtils2.getParameterUpperBound(
                        0,
                        (ParameterizedType) type
                );
                return new ResponseBodyAdapter(
                        R,
                        (byte) 1
                );
            }

            ErrorLog.illegalArgument(
                    "Response must be parameterized"
                            + " as Response<Foo> or Response<? extends Foo>"
            );
            // Null is returned only if the error call above returns.
            return null;
        }

        ErrorLog.illegalArgument(
                "CompletableFuture return type must be parameterized"
                        + " as CompletableFuture<Foo> or CompletableFuture<? extends Foo>"
        );
        return null;
    }
}
