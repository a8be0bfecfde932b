/*
 * Holds the connection state the VPN service sends, and can be built three ways. The full
 * constructor takes every field as given. The state-only constructor always defaults seq,
 * alwaysOn, lockdown and exitDone, and also defaults any field whose bit is set in its mask. The
 * decoder's constructor defaults every element its seen mask does not mark as read. A default is
 * null for objects, false for flags, 0 for seq and exitDone, and 1 for attempt. The companion
 * hands out the serializer that reads and writes the type.
 */
package unnamed;

/**
 * The connection state as the VPN service sends it (ConnectionStateCodec, read and written by
 * ConnectionStateDtoSerializer). Only kind is required; a missing attempt reads as 1.
 */
public final class ConnectionStateDto {
    public static final Companion Companion = new Companion();

    public final String kind;
    public final long seq;
    public final LocationDto target;
    public final int attempt;
    public final String step;
    public final HopDto entry;
    public final HopDto exit;
    public final Long since;
    public final IpResponseDto publicIp;
    public final boolean checkingIp;
    public final boolean changingHop;
    public final ErrorDto error;
    public final boolean blocking;
    public final boolean alwaysOn;
    public final boolean lockdown;
    public final long exitDone;

    public ConnectionStateDto(String kind, long seq, LocationDto target, int attempt, String step, HopDto entry, HopDto exit, Long since, IpResponseDto publicIp, boolean checkingIp, boolean changingHop, ErrorDto error, boolean blocking, boolean alwaysOn, boolean lockdown, long exitDone) {
        this.kind = kind;
        this.seq = seq;
        this.target = target;
        this.attempt = attempt;
        this.step = step;
        this.entry = entry;
        this.exit = exit;
        this.since = since;
        this.publicIp = publicIp;
        this.checkingIp = checkingIp;
        this.changingHop = changingHop;
        this.error = error;
        this.blocking = blocking;
        this.alwaysOn = alwaysOn;
        this.lockdown = lockdown;
        this.exitDone = exitDone;
    }

    /**
     * The state part alone: seq, alwaysOn, lockdown and exitDone take their defaults, and so does
     * every other field whose bit (its index in the full constructor) is set in mask.
     */
    public ConnectionStateDto(String kind, LocationDto target, int attempt, String step, HopDto entry, HopDto exit, Long since, IpResponseDto publicIp, boolean checkingIp, boolean changingHop, ErrorDto error, boolean blocking, int mask) {
        // Bits 0 and 1 are never consulted, so kind always passes through as given. A set bit
        // replaces the argument with its default; for example, mask 72 (8 | 64) gives attempt 1
        // and a null exit and keeps every other argument. For the flags, a set bit forces false
        // even when the argument is true.
        this(kind, 0L,
                (mask & 4) == 0 ? target : null,
                (mask & 8) == 0 ? attempt : 1,
                (mask & 16) == 0 ? step : null,
                (mask & 32) == 0 ? entry : null,
                (mask & 64) == 0 ? exit : null,
                (mask & 128) == 0 ? since : null,
                (mask & 256) == 0 ? publicIp : null,
                (mask & 512) == 0 && checkingIp,
                (mask & 1024) == 0 && changingHop,
                (mask & 2048) == 0 ? error : null,
                (mask & 4096) == 0 && blocking,
                false, false, 0L);
    }

    /** The decoder's form: bit i of seen marks element i as read; kind (bit 0) must be there. */
    public ConnectionStateDto(int seen, String kind, long seq, LocationDto target, int attempt, String step, HopDto entry, HopDto exit, Long since, IpResponseDto publicIp, boolean checkingIp, boolean changingHop, ErrorDto error, boolean blocking, boolean alwaysOn, boolean lockdown, long exitDone) {
        // A payload without kind fails decoding here, naming the field and the serializer's serial
        // name, so no state is ever built with an unread kind.
        if ((seen & 1) == 0) {
            throw new kotlinx.serialization.MissingFieldException("kind", ConnectionStateDtoSerializer.INSTANCE.getDescriptor().getSerialName());
        }
        this.kind = kind;
        // As an example, seen = 9 (kind and attempt read) with attempt 3 keeps attempt 3 and
        // leaves seq 0. With seen = 1, only kind survives; attempt becomes 1 whatever value was
        // passed.
        this.seq = (seen & 2) == 0 ? 0L : seq;
        this.target = (seen & 4) == 0 ? null : target;
        this.attempt = (seen & 8) == 0 ? 1 : attempt;
        this.step = (seen & 16) == 0 ? null : step;
        this.entry = (seen & 32) == 0 ? null : entry;
        this.exit = (seen & 64) == 0 ? null : exit;
        this.since = (seen & 128) == 0 ? null : since;
        this.publicIp = (seen & 256) == 0 ? null : publicIp;
        // The flags use && so that an unread flag is false even when the passed value is true.
        this.checkingIp = (seen & 512) != 0 && checkingIp;
        this.changingHop = (seen & 1024) != 0 && changingHop;
        this.error = (seen & 2048) == 0 ? null : error;
        this.blocking = (seen & 4096) != 0 && blocking;
        this.alwaysOn = (seen & 8192) != 0 && alwaysOn;
        this.lockdown = (seen & 16384) != 0 && lockdown;
        // exitDone falls back to 0 when absent, the same default as seq.
        this.exitDone = (seen & 32768) == 0 ? 0L : exitDone;
    }

    /**
     * Returns the shared ConnectionStateDtoSerializer.INSTANCE, the same serializer whose
     * descriptor names the type in the missing-kind error.
     */
    public static final class Companion {
        public ConnectionStateDtoSerializer serializer() {
            return ConnectionStateDtoSerializer.INSTANCE;
        }
    }
}
