package magtclient;

import android.os.IInterface;
import android.os.RemoteException;

import com.mediatek.magt.BoostRequest;
import com.mediatek.magt.GameConfig;
import com.mediatek.magt.MAGTInitCache;
import com.mediatek.magt.PerfReport;
import com.mediatek.magt.SystemIndex;
import com.mediatek.magt.SystemIndex64;
import com.mediatek.magt.ThreadLoad;

/** Stand-in for the MAGT vendor system service's binder interface ("magt", vendor SDK not served). */
public interface IMagtService extends IInterface {
    int initService(int code, int pid, int fps, MAGTInitCache init) throws RemoteException;

    void releaseService(int code, int pid) throws RemoteException;

    int startService(int code) throws RemoteException;

    int stopService(int code) throws RemoteException;

    int getServiceVersion(int clientVersion) throws RemoteException;

    int getParam(int key) throws RemoteException;

    int getParamWithArg(int key, int arg) throws RemoteException;

    void setParam(int key, int value) throws RemoteException;

    void sendCommand(int cmd, int pid) throws RemoteException;

    int sendConfigData(int code, String data) throws RemoteException;

    int predictWorkload(int threadLoad, int gpuLoad, int level) throws RemoteException;

    int queryBoostHint(int pid, int type, BoostRequest request) throws RemoteException;

    int setBoostHint(int client, int type, int target, int level, int duration) throws RemoteException;

    int getPerfReport(PerfReport report, SystemIndex targetFps, SystemIndex gpuPa, SystemIndex gpuBusy,
            SystemIndex fps, SystemIndex fpsAvg) throws RemoteException;

    int querySystemIndex(int id, int arg, SystemIndex index) throws RemoteException;

    int querySystemIndices(int id, int arg, SystemIndex[] indices, int len) throws RemoteException;

    int querySystemIndices64(int id, int arg, SystemIndex64[] indices, int len) throws RemoteException;

    int initGameConfig(GameConfig[] configs, int len) throws RemoteException;

    int updateGameConfig(GameConfig[] configs, int len) throws RemoteException;

    int registerCriticalThreads(ThreadLoad[] loads, int len) throws RemoteException;

    int unregisterCriticalThreads(int len, int[] threadIds) throws RemoteException;

    void syncRenderingFrameId(int pid, int renderTid, int frameId, int fps, long timeQueued) throws RemoteException;
}
