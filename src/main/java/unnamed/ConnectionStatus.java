/*
 * Immutable snapshot of an active connection: the chosen target, the server and exit servers, a
 * since value, the looked-up IP, two progress flags and a hop transition phase. equals, hashCode
 * and toString are written out by hand over these fields.
 */
package unnamed;

public final class ConnectionStatus implements RequestState {
    public final boolean checkingIp;
    public final boolean disconnecting;
    public final ServerInfo exit;
    public final TransitionPhase hopChange;
    public final IpLookupResult ip;
    public final Long since;
    public final ServerInfo server;
    public final LastExit target;

    /**
     * target, ip, exit and hopChange may be null; server and since are dereferenced by equals and
     * hashCode, so they must be non-null.
     */
    public ConnectionStatus(LastExit lastExit, ServerInfo serverInfo, Long since, IpLookupResult ipLookupResult, boolean checkingIp, boolean disconnecting, ServerInfo exitServer, TransitionPhase transitionPhase) {
        this.target = lastExit;
        this.server = serverInfo;
        this.since = since;
        this.ip = ipLookupResult;
        this.checkingIp = checkingIp;
        this.disconnecting = disconnecting;
        this.exit = exitServer;
        this.hopChange = transitionPhase;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionStatus)) {
            return false;
        }
        ConnectionStatus connectionStatus = (ConnectionStatus) obj;
        // Nullable fields go through CollectionUtils2.isEqual, server and since through their own
        // equals, and hopChange is compared by reference.
        if (!CollectionUtils2.isEqual(this.target, connectionStatus.target) || !this.server.equals(connectionStatus.server) || !this.since.equals(connectionStatus.since) || !CollectionUtils2.isEqual(this.ip, connectionStatus.ip) || this.checkingIp != connectionStatus.checkingIp || this.disconnecting != connectionStatus.disconnecting || !CollectionUtils2.isEqual(this.exit, connectionStatus.exit) || this.hopChange != connectionStatus.hopChange) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LastExit lastExit = this.target;
        // A 31-multiplier chain over the fields in the same order as equals, with null hashing to
        // 0 and each boolean folded in by HashUtil.mixBoolean, so equal objects get equal hashes.
        int hashCode = (lastExit == null ? 0 : lastExit.hashCode()) * 31;
        int hashCode2 = this.server.hashCode();
        int hashCode3 = (this.since.hashCode() + ((hashCode2 + hashCode) * 31)) * 31;
        IpLookupResult ipLookupResult = this.ip;
        int mixBoolean = HashUtil.mixBoolean(HashUtil.mixBoolean((hashCode3 + (ipLookupResult == null ? 0 : ipLookupResult.hashCode())) * 31, 31, this.checkingIp), 31, this.disconnecting);
        ServerInfo serverInfo = this.exit;
        int hashCode4 = (mixBoolean + (serverInfo == null ? 0 : serverInfo.hashCode())) * 31;
        TransitionPhase transitionPhase = this.hopChange;
        return hashCode4 + (transitionPhase != null ? transitionPhase.hashCode() : 0);
    }

    public String toString() {
        LastExit lastExit = this.target;
        String ipText = null;
        // Only the target's name is printed; since is replaced by a fixed placeholder and ip is
        // shown as null or known according to whether it is set.
        String targetName = lastExit != null ? lastExit.details().name : null;
        IpLookupResult ipLookupResult = this.ip;
        if (ipLookupResult == null) {
            ipText = "null";
        } else {
            ipText = "known";
        }
        return "On(target=" + targetName + ", server=" + this.server + ", since=known, ip=" + ipText + ", checkingIp=" + this.checkingIp + ", disconnecting=" + this.disconnecting + ", exit=" + this.exit + ", hopChange=" + this.hopChange + ")";
    }
}
