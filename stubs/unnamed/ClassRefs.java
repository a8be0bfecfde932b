// Stand-in: the holder of kotlin's reflection factory under a merged name.
package unnamed;

public final class ClassRefs {
    public static final ClassRegistry factory = new ClassRegistry();

    private ClassRefs() {
    }
}
