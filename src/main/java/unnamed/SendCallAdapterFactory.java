/*
 * Validates a reflected send method and, if it fits, builds a SendMethodAdapter that pairs the
 * given call with a message adapter. That adapter comes from the held StateHolder2, looked up for
 * the method's single parameter type and its annotations. Every validation failure goes through
 * Failures.fail with the method appended to the message.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Pair;

public final class SendCallAdapterFactory implements MethodAdapterFactory {
    public final StateHolder2 retrofit;

    public SendCallAdapterFactory(StateHolder2 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final MethodAdapter adapt(ApiClient mRealCall, Method method) {
        Type genericReturnType = method.getGenericReturnType();
        Class[] expectedParameterTypes = {Object.class};
        // Checks the count before the per-parameter pairing, so zip below sees exactly one type
        // and one expected class.
        if (method.getGenericParameterTypes().length != 1) {
            Failures.fail("Send method must have one and only one parameter: ", method);
            return null;
        }
        Type[] genericParameterTypes = method.getGenericParameterTypes();
        genericParameterTypes.getClass();
        ArrayList pairs = ArrayHelpers.zip(genericParameterTypes, expectedParameterTypes);
        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            Type type = (Type) pair.getFirst();
            Class parameterClass = (Class) pair.getSecond();
            // A parameter passes if its Type is the expected class itself or an instance of it
            // according to Class.isInstance.
            if (parameterClass != type && !parameterClass.isInstance(type)) {
                Failures.fail("Send method must have one and only one parameter: ", method);
                return null;
            }
        }
        Class[] allowedReturnTypes = {Boolean.TYPE, Void.TYPE};
        Class matchedReturnType = null;
        int i = 0;
        while (true) {
            if (i >= 2) {
                break;
            }
            Class candidate = allowedReturnTypes[i];
            // Class.isInstance is always false for a primitive class such as boolean.class, so
            // only a return type of exactly boolean or void matches.
            if (candidate != genericReturnType && !candidate.isInstance(genericReturnType)) {
                i++;
            } else {
                matchedReturnType = candidate;
                break;
            }
        }
        if (matchedReturnType == null) {
            Failures.fail("Send method must return Boolean or Void: ", method);
            return null;
        }
        Type[] parameterTypes = method.getGenericParameterTypes();
        parameterTypes.getClass();
        // The getClass calls act as null checks, throwing NullPointerException before the adapter
        // lookup if an element is null.
        Object firstType = ArrayHelpers.firstElement(parameterTypes);
        firstType.getClass();
        Type parameterType = (Type) firstType;
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        parameterAnnotations.getClass();
        Object firstAnnotations = ArrayHelpers.firstElement(parameterAnnotations);
        firstAnnotations.getClass();
        MessageAdapter messageAdapter = this.retrofit.messageAdapterFor(parameterType, (Annotation[]) firstAnnotations);
        return new SendMethodAdapter(mRealCall, messageAdapter);
    }
}
