// Stand-in: kotlin's ReflectionFactory under the name the DI module and the phone screens hold it by (see ReflectionHelper).
package unnamed;

public interface ClassResolver extends ReflectionHelper {
}
