/*
 * Calls a reflected member with an argument array and exposes its parameters, member and return
 * type.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface ReflectedCallable {
   Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

   List getParameters();

   Member getMember();

   Type getReturnType();
}
