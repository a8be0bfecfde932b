// Stand-in: kotlin-reflect's JVM signatures of a property: its field, its synthetic annotations method, getter and setter; presenceBits 1, 2, 4, 8 tell which are there.
package unnamed;

public final class JvmPropertySignature {
    /** A JVM member's name and descriptor, as indexes into the name table (a negative name index: the property's own name). */
    public static final class Method {
        public final int nameIndex;
        public final int descIndex;

        public Method(int nameIndex, int descIndex) {
            this.nameIndex = nameIndex;
            this.descIndex = descIndex;
        }
    }

    public final Method field;
    public final Method syntheticMethod;
    public final Method getter;
    public final Method setter;
    public final int presenceBits;

    public JvmPropertySignature(Method field, Method syntheticMethod, Method getter, Method setter) {
        this.field = field;
        this.syntheticMethod = syntheticMethod;
        this.getter = getter;
        this.setter = setter;
        this.presenceBits = (field != null ? 1 : 0) | (syntheticMethod != null ? 2 : 0) | (getter != null ? 4 : 0) | (setter != null ? 8 : 0);
    }
}
