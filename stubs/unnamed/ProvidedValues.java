package unnamed;

/** Stand-in: a name under which the tree types a Compose MeasurePolicy (see MeasurePolicy). */
public interface ProvidedValues {
}
