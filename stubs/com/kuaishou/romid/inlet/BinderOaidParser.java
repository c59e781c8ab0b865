package com.kuaishou.romid.inlet;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Stand-in for the device-id SDK's reader of a vendor id service: reads the id from the bound
 * service's binder.
 */
public interface BinderOaidParser {
    String readOaid(IBinder binder) throws IllegalStateException, RemoteException;
}
