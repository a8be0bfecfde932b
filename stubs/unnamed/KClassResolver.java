// Stand-in: kotlin's ReflectionFactory under the name the Plus and TV screens hold it by (see ReflectionHelper).
package unnamed;

public interface KClassResolver extends ReflectionHelper {
}
