package unnamed;

/** Base class of a merged reflective member lookup built from a class (MethodLookupException); it keeps the class. */
public class sm {
    public final Class<?> type;

    public sm(Class<?> type) throws NoSuchMethodException {
        this.type = type;
    }
}
