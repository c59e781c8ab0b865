/*
 * Declares the three calls ZalriDexProxy marshals over Binder: isSupported, getOaid and shutdown.
 */
package zalridex;

import android.os.IInterface;
import android.os.RemoteException;

public interface ZalriDexInterface extends IInterface {
   boolean isSupported() throws RemoteException;

   String getOaid() throws RemoteException;

   void shutdown() throws RemoteException;
}
