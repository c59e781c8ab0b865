package com.kwai.android.register;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told by SuicideProcessorService that its process is about to end.
 */
public interface ISuicideCallback extends IInterface {
    void onSuicide() throws RemoteException;
}
