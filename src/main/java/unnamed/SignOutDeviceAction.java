/*
 * Wraps one GroupDevice as a DeviceAction; equality, hash code and string form are all taken from
 * that device alone.
 */
package unnamed;

import io.fenvetra.dvpn.core.data.account.GroupDevice;

public final class SignOutDeviceAction implements DeviceAction {

    public final GroupDevice device;

    public SignOutDeviceAction(GroupDevice device) {
        this.device = device;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true; otherwise the result is true only for another
        // SignOutDeviceAction whose device equals this one, and null or other types give false.
        if (this != obj) {
            if (obj instanceof SignOutDeviceAction) {
                SignOutDeviceAction signOutDeviceAction = (SignOutDeviceAction) obj;
                if (this.device.equals(signOutDeviceAction.device)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.device.hashCode();
    }

    @Override
    public final String toString() {
        return "SignOutDevice(device=" + this.device + ")";
    }
}
