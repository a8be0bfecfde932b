// Stand-in for the system's VPN interface where the host gives none (Robolectric): a pipe's descriptor.
package unnamed;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class VpnInterfaces {
    private VpnInterfaces() {
    }

    /**
     * The interface the builder establishes (null when the app is not prepared). When the host has
     * no VPN system (establish throws), one end of a pipe stands in for it, so the engines get a
     * descriptor to read.
     */
    public static ParcelFileDescriptor establish(VpnService.Builder builder) {
        try {
            return builder.establish();
        } catch (RuntimeException e) {
            // The host has no VPN system.
        }
        try {
            ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
            pipe[1].close();
            return pipe[0];
        } catch (IOException e) {
            return null;
        }
    }
}
