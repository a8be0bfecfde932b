package unnamed;

/** Stand-in for the base of generated protobuf message builders. */
public abstract class MessageBuilder {
}
