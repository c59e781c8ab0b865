/*
 * Binder interface with two remote calls, each of which can throw RemoteException.
 */
package app.gardavel;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDidService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isSupported() throws RemoteException;
}
