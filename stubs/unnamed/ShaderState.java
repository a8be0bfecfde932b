// Stand-in for several merged library holders under one name: a painter's cached shader, a remote callback list, a data store's corruption handler, a relay service's method registry and a connection's event listener.
package unnamed;

import android.os.RemoteCallbackList;

public class ShaderState implements CorruptionFallback {
    /** The held value: the shader of a shader painter, or the handler a data store falls back on. */
    public Object value;
    /** The remote listeners a service broadcasts its state to. */
    public final RemoteCallbackList<IDvpnTunnelCallback> callbacks;
    /** The relay service's methods (a MethodRegistry). */
    public Object methods;

    public ShaderState() {
        this.callbacks = null;
    }

    public ShaderState(Object value) {
        this.value = value;
        this.callbacks = null;
    }

    /** A holder of a remote callback list. */
    public ShaderState(int kind) {
        this.callbacks = new RemoteCallbackList<>();
    }

    /** As a data store's corruption handler (ReplaceFileCorruptionHandler): the data the held block produces in place of the unreadable file. */
    @Override
    public Object onCorruption(androidx.datastore.core.CorruptionException e) {
        return ((kotlin.jvm.functions.Function1) value).invoke(e);
    }
}
