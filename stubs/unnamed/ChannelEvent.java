// Stands in for the event a request channel's suspend step keeps between suspensions (ChannelContinuation.pendingEvent).
package unnamed;

public interface ChannelEvent {
}
