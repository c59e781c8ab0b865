package com.kuaishou.romid.inlet;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Reads the OAID from the binder of a bound vendor id service.
 */
public interface BinderOaidParser {
    String readOaid(IBinder binder) throws IllegalStateException, RemoteException;
}
