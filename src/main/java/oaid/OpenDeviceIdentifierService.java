/*
 * Binder interface with two remote calls: read the OAID string and read the tracking-limited flag.
 */
package oaid;

import android.os.IInterface;
import android.os.RemoteException;

public interface OpenDeviceIdentifierService extends IInterface {
    String getOaid() throws RemoteException;
    boolean isOaidTrackLimited() throws RemoteException;
}
