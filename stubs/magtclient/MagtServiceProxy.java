package magtclient;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.mediatek.magt.BoostRequest;
import com.mediatek.magt.GameConfig;
import com.mediatek.magt.MAGTInitCache;
import com.mediatek.magt.PerfReport;
import com.mediatek.magt.SystemIndex;
import com.mediatek.magt.SystemIndex64;
import com.mediatek.magt.ThreadLoad;

/**
 * Stand-in for the MAGT client's binder proxy (vendor SDK not served): each call is one transaction to the
 * vendor service (code = FIRST_CALL_TRANSACTION + its place in IMagtService), arguments written in order,
 * an int reply read back, and out-objects read from the reply.
 */
public class MagtServiceProxy implements IMagtService {
    private final IBinder remote;

    public MagtServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private interface Writer {
        void write(Parcel data);
    }

    private interface Reader {
        void read(Parcel reply);
    }

    private int call(int index, Writer writer, Reader reader) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ServiceConstants.DESCRIPTOR);
            writer.write(data);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + index, data, reply, 0);
            reply.readException();
            int result = reply.dataAvail() >= 4 ? reply.readInt() : 0;
            if (reader != null) {
                reader.read(reply);
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private static void readIndex(Parcel reply, SystemIndex index) {
        if (index != null && reply.dataAvail() > 0) {
            index.readFromParcel(reply);
        }
    }

    @Override
    public int initService(int code, int pid, int fps, MAGTInitCache init) throws RemoteException {
        return call(0, d -> {
            d.writeInt(code);
            d.writeInt(pid);
            d.writeInt(fps);
            d.writeString(init.clientVersion);
            d.writeString(init.packageName);
            d.writeInt(init.tid);
            d.writeInt(init.render_tid);
            d.writeByteArray(init.appLicense);
            d.writeByteArray(init.signature);
            d.writeStrongBinder(init.clientDeathListener);
        }, r -> {
            if (r.dataAvail() >= 4) {
                init.featureInst = r.readInt();
            }
            if (r.dataAvail() > 0) {
                init.systemVersion = r.readString();
            }
        });
    }

    @Override
    public void releaseService(int code, int pid) throws RemoteException {
        call(1, d -> {
            d.writeInt(code);
            d.writeInt(pid);
        }, null);
    }

    @Override
    public int startService(int code) throws RemoteException {
        return call(2, d -> d.writeInt(code), null);
    }

    @Override
    public int stopService(int code) throws RemoteException {
        return call(3, d -> d.writeInt(code), null);
    }

    @Override
    public int getServiceVersion(int clientVersion) throws RemoteException {
        return call(4, d -> d.writeInt(clientVersion), null);
    }

    @Override
    public int getParam(int key) throws RemoteException {
        return call(5, d -> d.writeInt(key), null);
    }

    @Override
    public int getParamWithArg(int key, int arg) throws RemoteException {
        return call(6, d -> {
            d.writeInt(key);
            d.writeInt(arg);
        }, null);
    }

    @Override
    public void setParam(int key, int value) throws RemoteException {
        call(7, d -> {
            d.writeInt(key);
            d.writeInt(value);
        }, null);
    }

    @Override
    public void sendCommand(int cmd, int pid) throws RemoteException {
        call(8, d -> {
            d.writeInt(cmd);
            d.writeInt(pid);
        }, null);
    }

    @Override
    public int sendConfigData(int code, String text) throws RemoteException {
        return call(9, d -> {
            d.writeInt(code);
            d.writeString(text);
        }, null);
    }

    @Override
    public int predictWorkload(int threadLoad, int gpuLoad, int level) throws RemoteException {
        return call(10, d -> {
            d.writeInt(threadLoad);
            d.writeInt(gpuLoad);
            d.writeInt(level);
        }, null);
    }

    @Override
    public int queryBoostHint(int pid, int type, BoostRequest request) throws RemoteException {
        return call(11, d -> {
            d.writeInt(pid);
            d.writeInt(type);
        }, r -> {
            if (r.dataAvail() >= 8) {
                request.level = r.readInt();
                request.duration = r.readInt();
            }
        });
    }

    @Override
    public int setBoostHint(int client, int type, int target, int level, int duration) throws RemoteException {
        return call(12, d -> {
            d.writeInt(client);
            d.writeInt(type);
            d.writeInt(target);
            d.writeInt(level);
            d.writeInt(duration);
        }, null);
    }

    @Override
    public int getPerfReport(PerfReport report, SystemIndex targetFps, SystemIndex gpuPa, SystemIndex gpuBusy,
            SystemIndex fps, SystemIndex fpsAvg) throws RemoteException {
        return call(13, d -> {
        }, r -> {
            if (r.dataAvail() >= 14 * 4) {
                report.frameId = r.readInt();
                report.targetFps = r.readInt();
                report.powerState = r.readInt();
                report.cpuState = r.readInt();
                report.cpuTarget = r.readInt();
                report.cpuPerf = r.readInt();
                report.cpuLoad = r.readInt();
                report.gpuState = r.readInt();
                report.gpuTarget = r.readInt();
                report.gpuPerf = r.readInt();
                report.gpuLoad = r.readInt();
                report.thermalTemp = r.readInt();
                report.thermalState = r.readInt();
                report.thermalBudget = r.readInt();
            }
            readIndex(r, targetFps);
            readIndex(r, gpuPa);
            readIndex(r, gpuBusy);
            readIndex(r, fps);
            readIndex(r, fpsAvg);
        });
    }

    @Override
    public int querySystemIndex(int id, int arg, SystemIndex index) throws RemoteException {
        return call(14, d -> {
            d.writeInt(id);
            d.writeInt(arg);
        }, r -> readIndex(r, index));
    }

    @Override
    public int querySystemIndices(int id, int arg, SystemIndex[] indices, int len) throws RemoteException {
        return call(15, d -> {
            d.writeInt(id);
            d.writeInt(arg);
            d.writeInt(len);
        }, r -> {
            for (int i = 0; i < len && i < indices.length && r.dataAvail() > 0; i++) {
                readIndex(r, indices[i]);
            }
        });
    }

    @Override
    public int querySystemIndices64(int id, int arg, SystemIndex64[] indices, int len) throws RemoteException {
        return call(16, d -> {
            d.writeInt(id);
            d.writeInt(arg);
            d.writeInt(len);
        }, r -> {
            for (int i = 0; i < len && i < indices.length && r.dataAvail() > 0; i++) {
                indices[i] = SystemIndex64.CREATOR.createFromParcel(r);
            }
        });
    }

    private static void writeConfigs(Parcel d, GameConfig[] configs, int len) {
        d.writeInt(len);
        for (int i = 0; i < len; i++) {
            d.writeInt(configs[i].key);
            d.writeInt(configs[i].value);
        }
    }

    @Override
    public int initGameConfig(GameConfig[] configs, int len) throws RemoteException {
        return call(17, d -> writeConfigs(d, configs, len), null);
    }

    @Override
    public int updateGameConfig(GameConfig[] configs, int len) throws RemoteException {
        return call(18, d -> writeConfigs(d, configs, len), null);
    }

    @Override
    public int registerCriticalThreads(ThreadLoad[] loads, int len) throws RemoteException {
        return call(19, d -> {
            d.writeInt(len);
            for (int i = 0; i < len; i++) {
                loads[i].writeToParcel(d, 0);
            }
        }, null);
    }

    @Override
    public int unregisterCriticalThreads(int len, int[] threadIds) throws RemoteException {
        return call(20, d -> {
            d.writeInt(len);
            d.writeIntArray(threadIds);
        }, null);
    }

    @Override
    public void syncRenderingFrameId(int pid, int renderTid, int frameId, int fps, long timeQueued) throws RemoteException {
        call(21, d -> {
            d.writeInt(pid);
            d.writeInt(renderTid);
            d.writeInt(frameId);
            d.writeInt(fps);
            d.writeLong(timeQueued);
        }, null);
    }
}
