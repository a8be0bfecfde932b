/*
 * Subtype of ChannelBase that declares no members of its own.
 */
package unnamed;

public interface ChannelHandle extends ChannelBase {
}
