package unnamed;

/** Stand-in for the layout information of a protobuf message class, as a factory hands it out. */
public interface ClassAdapter {
}
