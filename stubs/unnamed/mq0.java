package unnamed;

/** Stand-in for a parameter type of ViewGate.canHandle that nothing else uses. */
public interface mq0 {
}
