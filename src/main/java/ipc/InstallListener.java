package ipc;

import android.os.RemoteException;

/** Told of one plugin request the install process runs for a caller: its progress and its outcome. */
public interface InstallListener {
    void onProgress(float progress) throws RemoteException;

    void onSucceed() throws RemoteException;

    void onFailed(int code, String message) throws RemoteException;
}
