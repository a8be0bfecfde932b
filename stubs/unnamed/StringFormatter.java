package unnamed;

/** Stand-in for a merged holder of string helpers under the tree's name (only the members this build's callers use so far). */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** String concatenation as kotlin compiles "$a$b$c". */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Moshi's generated-adapter check: a non-null property read as null, added to the problems found so far. */
    public static java.util.Set<String> addMissingProperty(String propertyName, String jsonName, com.squareup.moshi.JsonReader reader, java.util.Set<String> problems) {
        java.util.LinkedHashSet<String> out = new java.util.LinkedHashSet<>(problems);
        out.add(com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader).getMessage());
        return out;
    }

    /** Moshi's generated-adapter check: a required property absent from the object, added to the problems found so far. */
    public static java.util.Set<String> addRequiredMissing(String propertyName, String jsonName, com.squareup.moshi.JsonReader reader, java.util.Set<String> problems) {
        java.util.LinkedHashSet<String> out = new java.util.LinkedHashSet<>(problems);
        out.add(com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader).getMessage());
        return out;
    }

    /** A data-class hash step for a long: (acc + hash(value)) * multiplier. */
    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String j(String prefix, Object value) {
        return prefix + value;
    }

    public static String l(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendTail(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** viewModelFactory { initializer(modelClass, initializer) }: the builder with that initializer. */
    public static fv2 viewModelFactory(Object reflection, Class<?> modelClass, ViewModelInitializer builder, kotlin.jvm.functions.Function1 initializer) {
        return builder.add(modelClass, initializer);
    }

    /** Closes the still-open groups in order: true ends a node, false a group (Composer.end). */
    public static void endGroups(Composer composer, boolean... nodes) {
        for (boolean node : nodes) {
            composer.end(node);
        }
    }

    /** A string resource read inside a replace group of the given key (see GroupStrings). */
    public static String groupedString(Composer composer, int groupKey, int id, Composer sameComposer, boolean unused) {
        return GroupStrings.resolve(composer, groupKey, id, sameComposer, unused);
    }
}
