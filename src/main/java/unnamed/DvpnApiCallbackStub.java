/*
 * Receives IDvpnApiCallback calls over Binder. onTransact turns transaction code 1 into a single
 * string for onMessage. onMessage passes that string to the ActionDispatcher only when it is
 * non-null and the caller runs under the stub's own uid. attachInterface in the constructor
 * registers this object under the descriptor, so lookups in the same process get it directly.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DvpnApiCallbackStub extends Binder implements IDvpnApiCallback {
    public final ActionDispatcher callback;
    public final int callerUid;

    public DvpnApiCallbackStub(ActionDispatcher actionDispatcher) {
        attachInterface(this, "io.fenvetra.dvpnsdk.tunnel.internal.ipc.IDvpnApiCallback");
        this.callback = actionDispatcher;
        // Read once at construction; every later onMessage compares Binder.getCallingUid against
        // this value.
        this.callerUid = android.os.Process.myUid();
    }

    @Override // unnamed.IDvpnApiCallback
    public final IBinder asBinder() {
        return this;
    }

    @Override // unnamed.IDvpnApiCallback
    public final void onMessage(String str) {
        // only calls from the own process uid are forwarded
        if (str != null && Binder.getCallingUid() == this.callerUid) {
            this.callback.invoke(str);
        }
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes in this range must begin with the interface token, or enforceInterface throws
        // before any dispatch.
        if (1 <= i && i <= 16777215) {
            parcel.enforceInterface("io.fenvetra.dvpnsdk.tunnel.internal.ipc.IDvpnApiCallback");
        }
        if (i == 1598968902) {
            parcel2.writeString("io.fenvetra.dvpnsdk.tunnel.internal.ipc.IDvpnApiCallback");
            return true;
        } else if (i == 1) {
            onMessage(parcel.readString());
            return true;
        } else {
            return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
