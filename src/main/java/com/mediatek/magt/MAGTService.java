/*
 * Bridges integer-coded requests to a remote performance service over Binder, turning flat int,
 * long and object argument arrays into typed calls and copying typed results back into caller
 * arrays. CallIntMethod and CallObjectMethod dispatch on a function code and map bad arguments or
 * thrown exceptions to -2, while most service methods return -6 when no binder is held.
 * initService must run first: it attaches the binder, fills the shared init cache and snapshots
 * the session into state. Later config, thread and start/stop calls are also recorded there, so
 * after binderDied flags a restart, checkInitialization rebuilds the session by replaying them.
 */
package com.mediatek.magt;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Keep;

import java.security.MessageDigest;
import java.util.Arrays;

import magtutil.SignatureUtil;
import magtclient.InitInfo;
import magtclient.IMagtService;
import magtclient.MagtServiceProxy;
import magtclient.NativeBridge;
import magtclient.ObjectPool;
import magtclient.ServiceConstants;
import magtclient.ServiceState;
import magtconfig.SwitchConfig;

/**
 * Acts both as the target of the integer-coded dispatch interface and as the death listener for
 * the service binder, so a binder death lands in binderDied on the same object whose fields and
 * state it clears.
 */
public final class MAGTService implements IMethodCall, IBinder.DeathRecipient {

    // gpm service interface
    public IMagtService service;
    /**
     * Last interface obtained from a binder, refreshed on every lookup or setServiceBinder call
     * even when service itself is not replaced; setDebugMode copies it back into service when the
     * two differ, and binderDied clears both.
     */
    public IMagtService localService;
    /**
     * Decoded from the positive code returned by getServiceVersion; stays null until
     * queryServiceVersion gets a positive answer, and a later zero or negative answer leaves the
     * old value.
     */
    public MAGTVersion version = null;

    // Shared Service State
    public final ServiceState state = new ServiceState();

    // Performance Data
    public final ObjectPool gameConfigs =
            new ObjectPool(30,
                           GameConfig.class,
                           GameConfig[].class);
    /**
     * Staging pool of ThreadLoad objects filled from caller arrays before registerCriticalThreads
     * sends them; checkInitialization also refills it from the saved thread map when replaying a
     * session.
     */
    public final ObjectPool threadLoads =
            new ObjectPool(30,
                           ThreadLoad.class,
                           ThreadLoad[].class);
    /**
     * One cached int buffer per list length 0 to 30, indexed by the length itself, so
     * unregisterCriticalThreads can hand the service an array of exactly len entries without
     * allocating on each call; lengths above 30 are rejected before indexing.
     */
    public final int[][] criticalThreadBuffers = new int[31][];
    /**
     * Buffer used by the most recent unregister call; it is swapped for the cached buffer of
     * another length whenever len changes, e.g. calls with len 3 then 5 move from
     * criticalThreadBuffers[3] to criticalThreadBuffers[5].
     */
    public int[] lastCriticalThreads = null;

    /**
     * Single report object reused by getPerfReportArrays on every call, so its contents are
     * overwritten each time rather than allocated per query.
     */
    public final PerfReport perfReport = new PerfReport();
    /**
     * Receives the results of querySystemIndices; fillSystemIndices and function code 6 copy
     * entries out of it, so its contents hold only until the next query overwrites them.
     */
    public final ObjectPool systemIndexPool =
            new ObjectPool(100,
                           SystemIndex.class,
                           SystemIndex[].class);
    /**
     * Holds the five extra indices getPerfReport passes to the service in fixed order: t_fps,
     * gpu_pa, gpu_busy, fps and fps_avg. initService resizes it to 5 so those slots exist before
     * any report is read.
     */
    public final ObjectPool systemIndexPoolAux =
            new ObjectPool(100,
                           SystemIndex.class,
                           SystemIndex[].class);
    /**
     * 64-bit counterpart of systemIndexPool, filled by querySystemIndices64 and read back by
     * fillSystemIndices64 and by function code 7.
     */
    public final ObjectPool systemIndex64Pool =
            new ObjectPool(100,
                           SystemIndex64.class,
                           SystemIndex64[].class);

    /**
     * Static, so one flag is shared by every instance and by the static logCaller; initService
     * sets it from service parameter 102 after a successful init.
     */
    public static boolean debugEnabled;
    /**
     * Bit 0 of the debug mode; together with debugEnabled it gates the verbose format calls
     * throughout.
     */
    public static boolean verboseEnabled;
    /**
     * Bit 1 of the debug mode, set and cleared only by setDebugMode.
     */
    public static boolean traceEnabled;
    /**
     * Last mode accepted by setDebugMode; initService pushes it to MAGTServiceAPI after reading
     * the service's debug level.
     */
    public int debugMode = 0;
    /**
     * Remembers the positive debug level last read from the service, so a later init that reports
     * 0 resets debug mode once instead of on every init.
     */
    public int debugModeCache = 0;

    static {
        // make sure the init cache provider is loaded
        MAGTInitCache cache = MAGTInitProvider.s_init_cache;
    }

    /**
     * Looks up the binder published under the name "magt" through android.os.ServiceManager by
     * reflection, since that class is not in the public SDK. A binder living in this process is
     * used directly; otherwise it is wrapped in a proxy. Only a changed interface replaces service
     * and registers this object for death notices, which avoids stacking duplicate death links on
     * repeated connects. Any reflection or linking failure is printed and the current service,
     * possibly null, is returned.
     */
    public final IMagtService connectService() {
        try {
            Class<?> sm = Class.forName("android.os.ServiceManager");
            java.lang.reflect.Method getService = sm.getMethod("getService", String.class);
            IBinder b = (IBinder)getService.invoke(null, "magt");
            if (b != null) {
                int interfaceId = ServiceConstants.INTERFACE_ID;
                IInterface local = b.queryLocalInterface("com.mediatek.magt.IMagtService");
                IMagtService magt;
                if (local != null && local instanceof IMagtService) {
                    magt = (IMagtService) local;
                } else {
                    magt = new MagtServiceProxy(b);
                }
                // localService is refreshed on every successful lookup so setDebugMode can later
                // restore service to it.
                localService = magt;
                if (service != magt) {
                    service = magt;
                    // linkToDeath throws if the remote process is already gone; service has
                    // already been set to the new interface above, and the catch below keeps it
                    // that way.
                    b.linkToDeath(this, 0);
                    if (debugEnabled) {
                        service.toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return service;
    }

    @Keep
    public MAGTService() {
    }

    /**
     * Runs on a binder thread when the remote process dies. Both interfaces are dropped so calls
     * return -6 until a reconnect, and only a session that completed initService is flagged for
     * replay, because a client that never initialized has nothing to restore.
     */
    @Override
    public final void binderDied() {
        service = null;
        localService = null;
        if (state.initialized) {
            // restart service in Initialization check
            state.needsRestart = true;
        }
    }

    /**
     * Dispatches int-only requests by function code. Each case checks the argument count first and
     * returns -2 when too few are given, and wraps its work in a catch-all so a null array or
     * runtime error also comes back as -2. Unknown codes fall through to the final -2.
     */
    @Override
    public final int CallIntMethod(int func, int[] intargs, long[] longargs) {
        switch (func) {
            // check initialization
            case 2:
            {
                try {
                    return checkInitialization();
                } catch (Exception e) {
                    return -2;
                }
            }
            case 102:
            {
                try {
                    if (intargs.length >= 1) {
                        // releaseService returns nothing, so success is reported as 0 whatever the
                        // remote side did.
                        releaseService(intargs[0]);
                        return 0;
                    } else
                        return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 109:
            {
                try {
                    if (intargs.length >= 1) {
                        int cmd = intargs[0];
                        // With no service held this case still returns 0, so callers cannot tell a
                        // skipped command from a sent one.
                        if (service != null) {
                            if (debugEnabled) {
                                logCaller(String.valueOf(cmd));
                            }
                            try {
                                // The command is tagged with the pid cached by initService.
                                service.sendCommand(cmd, MAGTInitProvider.s_init_cache.pid);
                            } catch (RemoteException re) {
                                // A RemoteException means the binder is dead: dropping service
                                // makes later calls return -6, and onServiceLost reports the loss
                                // to the shared state.
                                service = null;
                                state.onServiceLost();
                                re.printStackTrace();
                            }
                        }
                        return 0;
                    } else
                        return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 120:
            {
                try {
                    if (intargs.length >= 2) {
                        int key = intargs[0];
                        int val = intargs[1];
                        // -6 stays the result when there is no service or the remote call throws.
                        int ret = -6;
                        if (service != null) {
                            if (debugEnabled) {
                                logCaller(String.valueOf(key));
                                logCaller(String.valueOf(val));
                            }
                            try {
                                ret = service.getParamWithArg(key, val);
                            } catch (RemoteException re) {
                                service = null;
                                state.onServiceLost();
                                re.printStackTrace();
                            }
                        }
                        return ret;
                    } else
                        return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 9:
            {
                try {
                    if (intargs.length >= 1) {
                        return setDebugMode(intargs[0]);
                    } else {
                        return -2;
                    }
                } catch (Exception e) {
                    return -2;
                }
            }
            case 10:
            {
                try {
                    if (intargs.length >= 1) {
                        return queryServiceVersion(intargs[0]);
                    } else
                        return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 111:
            {
                try {
                    if (intargs.length >= 3) {
                        // Arguments in order: thread load, GPU load, level.
                        return predictWorkload(intargs[0], intargs[1], intargs[2]);
                    } else
                        return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 112:
            {
                try {
                    if (intargs.length >= 1) {
                        return startService(intargs[0]);
                    } else
                        return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 113:
            {
                try {
                    if (intargs.length >= 1) {
                        return stopService(intargs[0]);
                    } else
                        return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 114:
            {
                try {
                    // The frame timestamp travels in longargs, so both arrays must be present; a
                    // null longargs throws and the catch returns -2.
                    if (intargs.length >= 2 && longargs.length >= 1) {
                        int frame_id = intargs[0];
                        int fps_app = intargs[1];
                        long timestamp = longargs[0];
                        syncRenderingFrameId(frame_id, fps_app, timestamp);
                        return 0;
                    } else {
                        return -2;
                    }
                } catch (Exception e) {
                    return -2;
                }
            }
            case 115:
            {
                try {
                    if (intargs.length >= 2) {
                        int key = intargs[0];
                        int cfg = intargs[1];
                        if (service != null) {
                            if (debugEnabled) {
                                logCaller(String.valueOf(key));
                            }
                            try {
                                // Parameter key 10 also mirrors its on/off state into
                                // SwitchConfig.fpsgoEnabled before the remote call, so the local
                                // flag changes even if setParam then throws; a cfg of 0 or below
                                // turns it off.
                                if (key == 10) {
                                    SwitchConfig.fpsgoEnabled = cfg > 0;
                                }
                                service.setParam(key, cfg);
                                return 0;
                            } catch (RemoteException re) {
                                service = null;
                                state.onServiceLost();
                                re.printStackTrace();
                            }
                        }
                        // Reached with no service held or after a RemoteException.
                        return -6;
                    } else
                        return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 116:
            {
                try {
                    if (intargs.length >= 1) {
                        int key = intargs[0];
                        int ret = -6;
                        if (service != null) {
                            if (debugEnabled) {
                                logCaller(String.valueOf(key));
                            }
                            try {
                                ret = service.getParam(key);
                            } catch (RemoteException re) {
                                service = null;
                                state.onServiceLost();
                                re.printStackTrace();
                            }
                        }
                        return ret;
                    } else
                        return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 117:
            {
                try {
                    if (intargs.length >= 5) {
                        // Arguments in order: client, type, target, level, duration.
                        return setBoostHint(intargs[0], intargs[1], intargs[2], intargs[3], intargs[4]);
                    } else {
                        return -2;
                    }
                } catch (Exception e) {
                    return -2;
                }
            }
        }
        return -2;
    }

    /**
     * Accepts no void requests; every function code is ignored.
     */
    @Override
    public final void CallVoidMethod(int func, int[] intargs) {
    }

    /**
     * Dispatches requests that carry object arguments. Arrays arrive as Object and are cast per
     * case, so a wrong type throws ClassCastException and, like too few arguments or a null array,
     * yields -2. Unknown codes fall through to the final -2.
     */
    @Override
    public final int CallObjectMethod(int func, int[] intargs, Object[] objargs) {
        switch (func) {
            // set_service_binder
            case 1:
            {
                try {
                    if (objargs.length >= 1) {
                        // A null entry is allowed and reaches setServiceBinder as null.
                        setServiceBinder((IBinder)objargs[0]);
                        return 0;
                    } else
                        return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 101:
            {
                try {
                    if (intargs.length >= 4 && objargs.length >= 1) {
                        // Arguments in order: code, pid, fps, render thread id, then the license
                        // bytes in objargs[0].
                        return initService(intargs[0], intargs[1], intargs[2], intargs[3], (byte[])objargs[0]);
                    } else
                        return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 3:
            {
                try {
                    if (intargs.length >= 1 && objargs.length >= 1) {
                        // Configs arrive flattened as key, value pairs, so len entries need 2*len
                        // ints: len 2 reads [k0, v0, k1, v1]. The pool is resized and filled
                        // before initGameConfig sends it.
                        int[] configs = (int[])objargs[0];
                        int len = intargs[0];
                        if (configs.length >= len * 2) {
                            gameConfigs.resize(len);
                            int i, j;
                            for (i = 0, j = 0; i < len; i++) {
                                GameConfig cfg = ((GameConfig[]) gameConfigs.items)[i];
                                cfg.key = configs[j++];
                                cfg.value = configs[j++];
                            }
                            return initGameConfig(len);
                        } else {
                            // overflow
                        }
                    } else {
                        // missing parameter
                    }
                    return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 4:
            {
                try {
                    if (intargs.length >= 1 && objargs.length >= 1) {
                        // Same pair layout as function code 3, but the filled pool goes to
                        // updateGameConfig instead.
                        int[] configs = (int[])objargs[0];
                        int len = intargs[0];
                        if (configs.length >= len * 2) {
                            gameConfigs.resize(len);
                            int i, j;
                            for (i = 0, j = 0; i < len; i++) {
                                GameConfig cfg = ((GameConfig[]) gameConfigs.items)[i];
                                cfg.key = configs[j++];
                                cfg.value = configs[j++];
                            }
                            return updateGameConfig(len);
                        } else {
                            // overflow
                        }
                    } else {
                        // missing parameter
                    }
                    return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 103:
            {
                try {
                    if (intargs.length >= 1 && objargs.length >= 1) {
                        // Typed variant of code 3: the caller's GameConfig fields are copied into
                        // pooled objects, so the caller's array is never kept.
                        GameConfig[] configs = (GameConfig[])objargs[0];
                        int len = intargs[0];
                        if (configs.length >= len) {
                            gameConfigs.resize(len);
                            for (int i = 0; i < len; i++) {
                                GameConfig cfg_in = configs[i];
                                GameConfig cfg_out = ((GameConfig[]) gameConfigs.items)[i];
                                cfg_out.key = cfg_in.key;
                                cfg_out.value = cfg_in.value;
                            }
                            return initGameConfig(len);
                        } else {
                            // overflow
                        }
                    } else {
                        // missing parameter
                    }
                    return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 104:
            {
                try {
                    if (intargs.length >= 1 && objargs.length >= 1) {
                        // Typed variant of code 4, copied into the pool the same way before the
                        // update call.
                        GameConfig[] configs = (GameConfig[])objargs[0];
                        int len = intargs[0];
                        if (configs.length >= len) {
                            gameConfigs.resize(len);
                            for (int i = 0; i < len; i++) {
                                GameConfig cfg_in = configs[i];
                                GameConfig cfg_out = ((GameConfig[]) gameConfigs.items)[i];
                                cfg_out.key = cfg_in.key;
                                cfg_out.value = cfg_in.value;
                            }
                            return updateGameConfig(len);
                        } else {
                            // overflow
                        }
                    } else {
                        // missing parameter
                    }
                    return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 5:
            {
                try {
                    if (intargs.length >= 1 && objargs.length >= 1) {
                        // Thread loads arrive as flat triples of thread id, load and priority, so
                        // len 2 needs 6 ints, e.g. [t0, l0, p0, t1, l1, p1].
                        int[] thread_loads = (int[])objargs[0];
                        int len = intargs[0];
                        if (thread_loads.length >= len * 3) {
                            threadLoads.resize(len);
                            int j, k;
                            for (j = 0, k = 0; j < len; j++) {
                                ThreadLoad ld = ((ThreadLoad[]) threadLoads.items)[j];
                                ld.threadId = thread_loads[k++];
                                ld.load = thread_loads[k++];
                                ld.priority = thread_loads[k++];
                            }
                            return registerCriticalThreads(len);
                        } else {
                            // overflow
                        }
                    } else {
                        // missing parameter
                    }
                    return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 106:
            {
                try {
                    if (intargs.length >= 1 && objargs.length >= 1) {
                        // unregisterCriticalThreads copies the ids into a cached buffer, so the
                        // caller may reuse its array afterwards.
                        return unregisterCriticalThreads((int[])objargs[0], intargs[0]);
                    } else {
                        // missing parameter
                    }
                    return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 7:
            {
                try {
                    if (intargs.length >= 3 && objargs.length >= 1) {
                        int id = intargs[0];
                        int arg = intargs[1];
                        // Results are written back as flat index, value, extra triples, so the
                        // long array must hold 3 entries per returned item; a shorter array throws
                        // during the copy and yields -2.
                        long[] indices = (long[])objargs[0];
                        int idx_len = intargs[2];
                        int ret = querySystemIndices64(id, arg, idx_len);
                        if (ret > 0) {
                            // idx_len is the item count the caller asked for; if the service
                            // reports more items than that, -4 is returned before anything is
                            // written.
                            if (idx_len < ret) {
                                return -4;
                            }
                            for (int i = 0, j = 0; i < ret; i++) {
                                SystemIndex64 indice = ((SystemIndex64[]) systemIndex64Pool.items)[i];
                                indices[j++] = indice.index;
                                indices[j++] = indice.value;
                                indices[j++] = indice.extra;
                            }
                        }
                        return ret;
                    } else {
                        // missing parameter
                    }
                    return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 6:
            {
                try {
                    if (intargs.length >= 3 && objargs.length >= 1) {
                        int id = intargs[0];
                        int arg = intargs[1];
                        // 32-bit version of code 7 with the same triple layout and the same -4
                        // rule.
                        int[] indices = (int[])objargs[0];
                        int idx_len = intargs[2];
                        int ret = querySystemIndices(id, arg, idx_len);
                        if (ret > 0) {
                            if (idx_len < ret) {
                                return -4;
                            }
                            for (int i = 0, j = 0; i < ret; i++) {
                                SystemIndex indice = ((SystemIndex[]) systemIndexPool.items)[i];
                                indices[j++] = indice.index;
                                indices[j++] = indice.value;
                                indices[j++] = indice.extra;
                            }
                        }
                        return ret;
                    } else {
                        // missing parameter
                    }
                    return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 8:
            {
                try {
                    if (intargs.length >= 1 && objargs.length >= 2) {
                        // objargs[0] receives the exported report fields and objargs[1] the
                        // flattened extra indices.
                        return getPerfReportArrays((int[])objargs[0], (int[])objargs[1], intargs[0]);
                    } else
                        return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 110:
            {
                try {
                    if (intargs.length >= 1 && objargs.length >= 2 ) {
                        // Typed variant of code 8 that fills caller PerfReport and SystemIndex
                        // objects instead of int arrays.
                        return getPerfReportIndices((PerfReport)objargs[0], (SystemIndex[])objargs[1], intargs[0]);
                    } else
                        return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 105:
            {
                try {
                    if (intargs.length >= 1 && objargs.length >= 1) {
                        // The caller's ThreadLoad objects are copied into the pool before
                        // registration, not kept.
                        return registerThreadLoads((ThreadLoad[])objargs[0], intargs[0]);
                    } else {
                        // missing parameter
                    }
                    return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 107:
            {
                try {
                    if (intargs.length >= 2 && objargs.length >= 1) {
                        return querySystemIndex(intargs[0], intargs[1], (SystemIndex)objargs[0]);
                    } else {
                        // missing parameter
                    }
                    return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 108:
            {
                try {
                    if (intargs.length >= 3 && objargs.length >= 1) {
                        return fillSystemIndices(intargs[0], intargs[1], (SystemIndex[])objargs[0], intargs[2]);
                    } else {
                        // missing parameter
                    }
                    return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 118:
            {
                try {
                    if (intargs.length >= 1 && objargs.length >= 1) {
                        // The BoostRequest is handed to the service, which fills it; level and
                        // duration are read back from it only for logging.
                        return queryBoostHint(intargs[0], (BoostRequest)objargs[0]);
                    } else {
                        // missing parameter
                    }
                    return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 119:
            {
                try {
                    if (intargs.length >= 3 && objargs.length >= 1) {
                        return fillSystemIndices64(intargs[0], intargs[1], (SystemIndex64[])objargs[0], intargs[2]);
                    } else {
                        // missing parameter
                    }
                    return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
            case 121:
            {
                try {
                    if (intargs.length >= 1 && objargs.length >= 1) {
                        // The string is also saved in state by sendConfigData once the remote call
                        // returns.
                        return sendConfigData(intargs[0], (String)objargs[0]);
                    } else {
                        // missing parameter
                    }
                    return -2;
                } catch (Exception e) {
                    return -2;
                }
            }
        }
        return -2;
    }

    /**
     * Reports whether the session is usable and, after binderDied has flagged a restart, rebuilds
     * it by replaying saved calls in dependency order: initService with the stored code, pid, fps,
     * render thread and license, then the last game config, then critical threads, then
     * startService with the saved feature mask if a start was recorded. Later steps run only while
     * the result is 0, and ret is that result. Without a pending restart it returns 0 for an
     * initialized session with an owner, else -6.
     */
    public final int checkInitialization() {
        int ret = -6;
        boolean restart = state.needsRestart;
        if (restart) {
            if (state.initialized) {
                if (!restart) {
                    ret = 0;
                } else {
                    MAGTService owner = state.owner;
                    if (owner != null) {
                        try {
                            InitInfo info = state.initInfo;
                            // owner.initService reconnects on its own when service is null, which
                            // is the usual case here because binderDied cleared it.
                            int result = owner.initService(state.code, state.pid, state.fps,
                                    info.render_tid, info.appLicense);
                            if (result == 0) {
                                if (state.hasGameConfig) {
                                    // Calls the service interface directly with the saved array,
                                    // bypassing the wrapper, so the pool is not refilled and the
                                    // saved state is not rewritten.
                                    result = state.owner.service.initGameConfig(state.gameConfigs, state.gameConfigCount);
                                }
                                if (result == 0) {
                                    if (state.hasThreadLoads) {
                                        ThreadLoad[] loads = state.threadLoads;
                                        if (loads != null) {
                                            state.owner.service.registerCriticalThreads(loads, state.threadLoadCount);
                                        } else {
                                            // With no saved array the loads are rebuilt from
                                            // threadLoadMap: the pool is resized to the map size
                                            // and filled in the map's iteration order, then
                                            // registered through the wrapper.
                                            int len = state.threadLoadMap.size();
                                            state.owner.threadLoads.resize(len);
                                            int idx = 0;
                                            for (ThreadLoad ld : state.threadLoadMap.values()) {
                                                // Pool slots are taken in order 0, 1, 2 and so on,
                                                // matching the size just set.
                                                ThreadLoad dst = (ThreadLoad) state.owner.threadLoads.get(idx++);
                                                dst.threadId = ld.threadId;
                                                dst.priority = ld.priority;
                                                dst.load = ld.load;
                                            }
                                            result = state.owner.registerCriticalThreads(len);
                                        }
                                    }
                                    if (result == 0 && state.serviceStarted) {
                                        // Replays the saved mask; with featureMask 0 this is
                                        // startService(0), which marks the whole service started
                                        // again.
                                        state.owner.startService(state.featureMask);
                                    }
                                }
                            }
                            ret = result;
                        } catch (RemoteException re) {
                            re.printStackTrace();
                        }
                    }
                }
            }
            if (debugEnabled)
                String.format("Check Service Initialization: [%d]", ret);
            return ret;
        }
        // restart is false here, so this is 0 for an initialized session with an owner and -6
        // otherwise.
        return state.initialized && state.owner != null && !restart ? 0 : ret;
    }

    /**
     * Starts a session for a process. It attaches the service if needed, fills the process-wide
     * init cache with client version, thread ids, render thread, package name, license data,
     * signature and a listener binder, and sends it to the service. On success it reads the
     * service's debug level, publishes this instance and the pid on MAGTInitProvider and updates
     * the native feature code. The session is saved into state even on failure. Returns the
     * service's result, -8 for a license checksum mismatch, or -6 with no service or on any
     * exception.
     */
    public final int initService(int code, int pid, int fps, int tid, byte[] license) {
        // setDebugMode returns -6 without storing anything while service is null, so on a first
        // call this native debug mode only takes effect if a binder was already attached.
        setDebugMode(NativeBridge.INSTANCE.nativeGetDebugMode());

        if (debugEnabled) {
            logCaller(String.valueOf(pid));
        }
        if (service == null) {
            connectService();
        }
        if (service != null) {
            try {
                // The static block only reads the provider field; the cache is created here when
                // it is still null.
                if (MAGTInitProvider.s_init_cache == null) {
                    MAGTInitProvider.s_init_cache = new MAGTInitCache();
                }
                MAGTInitCache cls_init = MAGTInitProvider.s_init_cache;

                cls_init.clientVersion = MAGTVersion.SDKVersion.ToString();
                cls_init.systemVersion = "";
                cls_init.tid = NativeBridge.INSTANCE.getThreadId();
                cls_init.pid = NativeBridge.INSTANCE.getProcessId();
                cls_init.render_tid = tid;
                // packageName keeps any value already set and otherwise becomes empty, so the
                // digest below never reads null.
                if (cls_init.packageName == null)
                    cls_init.packageName = "";
                // Only a non-empty license is checked, and only a result of 1 rejects it; a
                // license too short or without the marker gets -1 and still goes on.
                if (license != null && license.length != 0) {
                    if (verifyLicense(license) == 1) {
                        return -8;
                    }
                    cls_init.appLicense = license.clone();
                    // Getting the MD5 algorithm
                    MessageDigest msgDigest;
                    // The key is the MD5 of the pid bytes followed by the package name bytes, 16
                    // bytes in all; the native loader then replaces appLicense with its output, so
                    // the clone above does not reach the service.
                    msgDigest = MessageDigest.getInstance("MD5");
                    if (msgDigest != null) {
                        msgDigest.update(SignatureUtil.toBytes(pid));
                        msgDigest.update(cls_init.packageName.getBytes());
                        byte[] secretKey = msgDigest.digest();
                        cls_init.appLicense = NativeBridge.INSTANCE.loadMAGTNativeLicData(cls_init, secretKey);
                    }
                } else {
                    // Without a license a 20-byte zero array is sent, so the service always
                    // receives a non-null license field.
                    cls_init.appLicense = new byte[20];
                }
                if (cls_init.signature == null) {
                    cls_init.signature = new byte[20];
                }
                if (cls_init.clientDeathListener == null) {
                    // A Binder created in this process, which the service can watch to learn when
                    // the client dies.
                    cls_init.clientDeathListener = new Binder();
                }
                int ret = service.initService(code, pid, fps, cls_init);
                if (ret == 0) {
                    // Parameter 102 carries the service's debug level; a positive value switches
                    // on debug logging and pushes the mode to MAGTServiceAPI.
                    int dbg = service.getParam(102);
                    if (dbg > 0) {
                        debugEnabled = true;
                        setDebugMode(dbg);
                        MAGTServiceAPI.setDebugMode(debugMode);
                        debugModeCache = dbg;
                    } else {
                        debugEnabled = false;
                        // Debug mode is reset only when an earlier init had enabled it: cache 3
                        // followed by level 0 resets once, and later inits that also report 0 skip
                        // the reset.
                        if (debugModeCache > 0) {
                            setDebugMode(0);
                            MAGTServiceAPI.setDebugMode(debugMode);
                            debugModeCache = 0;
                        }
                    }
                }
                if (verboseEnabled) {
                    String.format("init: ver=%s, code=%d, t_fps=%d, pid=%d, tid:%d, r_tid=%d, package=%s, serv:%s, license=%s",
                            cls_init.clientVersion, pid, fps, cls_init.pid, cls_init.tid, cls_init.render_tid, cls_init.packageName,
                            cls_init.systemVersion,
                            cls_init.appLicense.length == 0 ? "{0}" : String.format("%d bytes, hash = %d", cls_init.appLicense.length, Arrays.hashCode(cls_init.appLicense)));
                    String.format("init: ret = %d, debug mode = %d", ret, debugMode);
                }
                if (ret == 0) {
                    // Published only on success, so other code reaches this instance and pid
                    // through MAGTInitProvider only for a working session.
                    MAGTInitProvider.s_service = this;
                    MAGTInitProvider.s_magt_pid = pid;
                    int featureInst = cls_init.featureInst;
                    NativeBridge.INSTANCE.updateFeatureCode(code, featureInst);
                }
                // Sizes the auxiliary pool to the five indices getPerfReport reads, whatever ret
                // was.
                systemIndexPoolAux.resize(5);
                // Saved even when ret is nonzero; checkInitialization later replays this owner,
                // code, pid and fps.
                state.save(this, cls_init, code, pid, fps);
                return ret;
            } catch (Exception e) {
                return -6;
            }
        }
        return -6;
    }

    /**
     * Ends the session: asks the service to release the code for the cached pid, detaches the
     * death listener so a later death does not flag a restart, and wipes every saved item in state
     * so checkInitialization has nothing to replay. service is cleared whether or not the remote
     * call succeeds, and localService is left as is. With no service it returns at once and leaves
     * state untouched.
     */
    public final void releaseService(int code) {
        if (service == null)
            return;
        if (debugEnabled) {
            logCaller(String.valueOf(code));
        }
        try {
            service.releaseService(code, MAGTInitProvider.s_init_cache.pid);
            service.asBinder().unlinkToDeath(this, 0);
        } catch (RemoteException re) {
            service = null;
            re.printStackTrace();
        }
        service = null;
        // Clear Service State
        state.initialized = false;
        state.featureMask = 0;
        state.needsRestart = false;
        state.hasGameConfig = false;
        state.serviceStarted = false;
        state.hasThreadLoads = false;
        state.threadLoads = null;
        state.threadLoadCount = 0;
        state.gameConfigs = null;
        state.gameConfigCount = 0;
        // clear cached system params
        state.threadLoadMap.clear();
        state.configData.clear();
    }

    /**
     * Attaches an interface from a binder supplied by the caller instead of the ServiceManager
     * lookup. A null binder clears localService but keeps service; only a different interface
     * replaces service and links the death listener, and a link failure is printed while the new
     * interface is kept.
     */
    public final void setServiceBinder(IBinder obj) {
        int interfaceId = ServiceConstants.INTERFACE_ID;
        IMagtService magt;
        if (obj == null) {
            magt = null;
        } else {
            IInterface local = obj.queryLocalInterface("com.mediatek.magt.IMagtService");
            if (local != null && local instanceof IMagtService) {
                magt = (IMagtService) local;
            } else {
                magt = new MagtServiceProxy(obj);
            }
        }
        localService = magt;
        if (service != magt && obj != null) {
            service = magt;
            try {
                obj.linkToDeath(this, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (debugEnabled) {
            IMagtService current = service;
            if (current != null)
                current.toString();
        }
    }

    /**
     * Stores the mode and derives flags from its low bits, bit 0 verbose and bit 1 trace, so 3
     * sets both and 2 sets only trace. Returns the mode, or -6 with no service, in which case
     * nothing is stored. It also restores service to localService when the two differ.
     */
    public final int setDebugMode(int dbgMode) {
        if (service == null)
            return -6;
        debugMode = dbgMode;
        verboseEnabled = (dbgMode & 1) == 1;
        traceEnabled = (dbgMode & 2) == 2;
        IMagtService magt = service;
        if (magt != localService)
            service = localService;
        return debugMode;
    }

    /**
     * Code 0 marks the whole service started and clears the mask; any other code is treated as
     * feature bits ORed into featureMask, e.g. 1 then 4 gives 5. The state is updated whatever the
     * service returns. A RemoteException returns -6 but, unlike most methods here, leaves service
     * set.
     */
    public final int startService(int code) {
        if (service == null)
            return -6;
        if (debugEnabled) {
            logCaller(String.valueOf(code));
        }
        try {
            int ret = service.startService(code);
            if (code == 0) {
                state.serviceStarted = true;
                state.featureMask = 0;
            } else {
                state.featureMask |= code;
            }
            if (debugEnabled && verboseEnabled) {
                String.format("startService (%d): ret = %d, featureInst = %d", code, ret, MAGTInitProvider.s_init_cache.featureInst);
            }
            return ret;
        } catch (RemoteException re) {
            // dead object
            return -6;
        }
    }

    /**
     * Mirrors startService: code 0 clears the started flag and the mask, other codes clear their
     * own bits, e.g. mask 5 stopped with 1 leaves 4. State changes whatever the service returns.
     */
    public final int stopService(int code) {
        if (service == null)
            return -6;
        if (debugEnabled) {
            logCaller(String.valueOf(code));
        }
        try {
            int ret = service.stopService(code);
            if (code == 0) {
                state.serviceStarted = false;
                state.featureMask = 0;
            } else {
                state.featureMask &= ~code;
            }
            if (debugEnabled && verboseEnabled) {
                String.format("stopService (%d): ret = %d", code, ret);
            }
            return ret;
        } catch (RemoteException re) {
            // dead object
            return -6;
        }
    }

    /**
     * Unlike the other calls it connects on demand, and it reports an unavailable service as 0
     * rather than -6. A positive result is a version code, decoded into version; zero or negative
     * leaves version unchanged.
     */
    public final int queryServiceVersion(int ver) {
        int ret = 0;
        if (debugEnabled) {
            logCaller(String.valueOf(ver));
        }
        if (service == null)
            connectService();
        if (service == null)
            return ret;
        try {
            ret = service.getServiceVersion(ver);
            if (ret > 0) {
                version = MAGTVersion.FromCode(ret);
                if (debugEnabled && verboseEnabled) {
                    String.format("service Version (%d, %d, %d)", version.major, version.minor, version.patch);
                }
            }
        } catch (RemoteException re) {
            service = null;
            state.onServiceLost();
            re.printStackTrace();
        }
        return ret;
    }

    /**
     * Asks for a boost hint for this process, identified by the pid that initService stored in the
     * init cache; the service fills req and its result is returned.
     */
    public final int queryBoostHint(int type, BoostRequest req) {
        if (service == null)
            return -6;
        if (debugEnabled) {
            logCaller(String.valueOf(type));
        }
        try {
            int ret = service.queryBoostHint(MAGTInitProvider.s_init_cache.pid, type, req);
            if (debugEnabled) {
                if (verboseEnabled) {
                    int level = -1;
                    int duration = -1;
                    if (req != null) {
                        level = req.level;
                        duration = req.duration;
                    }
                    String.format("QueryBoostHint (t:%d, lv:%d, dur:%d)", type, level, duration);
                }
            }
            return ret;
        } catch (RemoteException re) {
            service = null;
            state.onServiceLost();
            re.printStackTrace();
        }
        return -6;
    }

    /**
     * Forwards a boost hint for an explicit client id rather than the cached pid; returns the
     * service's result or -6.
     */
    public final int setBoostHint(int client, int type, int target, int level, int duration) {
        if (service == null)
            return -6;
        if (debugEnabled) {
            logCaller(String.valueOf(type));
        }
        try {
            int ret = service.setBoostHint(client, type, target, level, duration);
            if (debugEnabled) {
                if (verboseEnabled) {
                    String.format("SetBoostHint (pid = %d, mode = %d, target = %d, level = %d, dur = %d)", client, type, target, level, duration);
                }
            }
            return ret;
        } catch (RemoteException re) {
            service = null;
            state.onServiceLost();
            re.printStackTrace();
        }
        return -6;
    }

    /**
     * Fills pr and the five auxiliary SystemIndex slots in one remote call. The slots come from
     * systemIndexPoolAux, which relies on initService having sized that pool to 5, and their
     * values stay there for getPerfReportArrays and getPerfReportIndices to copy out.
     */
    public final int getPerfReport(PerfReport pr) {
        if (service == null)
            return -6;
        try {
            SystemIndex t_fps = (SystemIndex) systemIndexPoolAux.get(0);
            SystemIndex gpu_pa = (SystemIndex) systemIndexPoolAux.get(1);
            SystemIndex gpu_busy = (SystemIndex) systemIndexPoolAux.get(2);
            SystemIndex fps = (SystemIndex) systemIndexPoolAux.get(3);
            SystemIndex fps_avg = (SystemIndex) systemIndexPoolAux.get(4);
            // The service writes into pr and the five slots; the slot order here is the order in
            // which the two copy methods export them.
            int ret = service.getPerfReport(pr, t_fps, gpu_pa, gpu_busy, fps, fps_avg);
            if (debugEnabled) {
                if (verboseEnabled) {
                    String.format("getPerfReport [%d]: ret:%d, t_fps:%d, ps:%d, cpu {s:%d, t:%d, p:%d, l:%d} " +
                             "gpu {s:%d, t:%d, p:%d, l:%d}, t {t:%d, s:%d, b:%d}",
                             pr.frameId, ret, pr.targetFps, pr.powerState, pr.cpuState, pr.cpuTarget, pr.cpuPerf, pr.cpuLoad,
                             pr.gpuState, pr.gpuTarget, pr.gpuPerf, pr.gpuLoad, pr.thermalTemp, pr.thermalState, pr.thermalBudget);
                    String.format("t0{i:%d, p:%d, l:%d} t1{i:%d, p:%d, l:%d} t2{i:%d, p:%d, l:%d} t3{i:%d, p:%d, l:%d} t4{i:%d, p:%d, l:%d}",
                             t_fps.index, t_fps.value, t_fps.extra, gpu_pa.index, gpu_pa.value, gpu_pa.extra, gpu_busy.index, gpu_busy.value, gpu_busy.extra,
                             fps.index, fps.value, fps.extra, fps_avg.index, fps_avg.value, fps_avg.extra);
                    SystemIndex t_fpsm = (SystemIndex) systemIndexPoolAux.get(0);
                    t_fpsm.equals(t_fps);
                }
            }
            return ret;
        } catch (RemoteException re) {
            service = null;
            state.onServiceLost();
            re.printStackTrace();
        }
        return -6;
    }

    /**
     * Fetches a report into the shared perfReport, exports it into pr through MAGTDataExchange
     * even when the fetch failed, and on success copies index, value, extra triples from the
     * auxiliary pool into indices. The count is the smallest of idx_len, whole triples in indices
     * and the pool length: indices of length 10 with idx_len 5 and a pool of 5 give sz 3, so 3
     * triples fill indices[0..8].
     */
    public final int getPerfReportArrays(int[] pr, int[] indices, int idx_len) {
        int ret = getPerfReport(perfReport);
        MAGTDataExchange.Instance.ExportData(perfReport, 4, pr, 0, 1);
        if (ret >= 0) {
            if (indices != null) {
                int offset = 0;
                int sz = indices.length / 3;
                int cnt = ((SystemIndex[]) systemIndexPoolAux.items).length;
                int len = Math.min(idx_len, sz);
                if (len > ((SystemIndex[]) systemIndexPoolAux.items).length) {
                    len = ((SystemIndex[]) systemIndexPoolAux.items).length;
                }
                for (int i = 0; i < len; i++) {
                    int j = 0;
                    SystemIndex si = ((SystemIndex[]) systemIndexPoolAux.items)[i];
                    indices[offset + (j++)] = si.index;
                    indices[offset + (j++)] = si.value;
                    indices[offset + (j++)] = si.extra;
                    offset += 3;
                }
            }
        }
        return ret;
    }

    /**
     * Copies up to min(idx_len, indices.length, pool length) auxiliary entries into caller
     * objects, creating any missing SystemIndex in place, so the caller may pass an array of
     * nulls; a failed fetch copies nothing.
     */
    final public int getPerfReportIndices(PerfReport pr, SystemIndex[] indices, int idx_len) {
        int ret = getPerfReport(pr);
        if (ret >= 0) {
            if (indices != null) {
                int len = Math.min(idx_len, indices.length);
                if (len > ((SystemIndex[]) systemIndexPoolAux.items).length) {
                    len = ((SystemIndex[]) systemIndexPoolAux.items).length;
                }
                for (int i = 0; i < len; i++) {
                    SystemIndex s_src = ((SystemIndex[]) systemIndexPoolAux.items)[i];
                    SystemIndex s_dst = indices[i];
                    if (s_dst == null) {
                        s_dst = new SystemIndex();
                        indices[i] = s_dst;
                    }
                    s_dst.index = s_src.index;
                    s_dst.value = s_src.value;
                    s_dst.extra = s_src.extra;
                }
            }
        }
        return ret;
    }

    /**
     * Sends a config string under a code and, only after the remote call returns, stores it in
     * state.configData keyed by that code; a RemoteException returns -6 without storing it or
     * dropping service.
     */
    public final int sendConfigData(int code, String data) {
        if (service == null)
            return -6;
        if (debugEnabled) {
            logCaller(data);
        }
        try {
            if (debugEnabled && verboseEnabled) {
                String.format("sendConfigData: [%d] = %s", code, data);
            }
            int ret = service.sendConfigData(code, data);

            state.configData.put(code, data);

            if (debugEnabled && verboseEnabled) {
                String.format("sendConfigData: ret = %d", ret);
            }
            return ret;
        } catch (RemoteException re) {
            return -6;
        }
    }

    /**
     * Passes a thread load, GPU load and level to the service and returns its prediction result,
     * or -6 with no service or a dead binder.
     */
    public final int predictWorkload(int thread_load, int gpu_load, int level) {
        if (service == null)
            return -6;
        if (debugEnabled) {
            logCaller(String.valueOf(thread_load));
        }
        try {
            if (debugEnabled && verboseEnabled) {
                String.format("predictWorkload: cp:%d gp:%d, gc:%d", thread_load, gpu_load, level);
            }
            int ret = service.predictWorkload(thread_load, gpu_load, level);
            if (debugEnabled && verboseEnabled) {
                String.format("predictWorkload: ret = %d", ret);
            }
            return ret;
        } catch (RemoteException re) {
            service = null;
            state.onServiceLost();
            re.printStackTrace();
        }
        return -6;
    }

    /**
     * Sends the first len pooled configs, which the dispatcher fills beforehand; len beyond the
     * pool's array length returns -2. state keeps a reference to the pool's array itself, not a
     * copy, so later writes into that array change what a restart replays. State is recorded
     * whatever ret is.
     */
    public final int initGameConfig(int len) {
        if (service == null)
            return -6;
        if (len > gameConfigs.items.length)
            return -2;
        if (debugEnabled) {
            logCaller(String.valueOf(len));
        }
        try {
            if (debugEnabled && verboseEnabled) {
                GameConfig[] configs = (GameConfig[]) gameConfigs.items;
                for (int i = 0; i < len && i < configs.length; i++) {
                    GameConfig cfgm = configs[i];
                    String.format("initGameConfig: [%d]: %d = %d", i, cfgm.key, cfgm.value);
                }
            }
            int ret = service.initGameConfig((GameConfig[]) gameConfigs.items, len);
            // capture app init configs for service restart
            state.gameConfigs = (GameConfig[]) gameConfigs.items;
            state.gameConfigCount = len;
            state.hasGameConfig = true;
            if (debugEnabled && verboseEnabled) {
                String.format("initGameConfig: ret = %d", ret);
            }
            return ret;
        } catch (RemoteException re) {
            // dead object
            return -6;
        }
    }

    /**
     * Same flow as initGameConfig but through the service's update call; it overwrites the same
     * saved fields, so a restart replays only the latest configs, and does so through the
     * service's init call.
     */
    public final int updateGameConfig(int len) {
        if (service == null)
            return -6;
        if (len > gameConfigs.items.length)
            return -2;
        if (debugEnabled) {
            logCaller(String.valueOf(len));
        }
        try {
            if (debugEnabled && verboseEnabled) {
                GameConfig[] configs = (GameConfig[]) gameConfigs.items;
                for (int i = 0; i < len && i < configs.length; i++) {
                    GameConfig cfgm = configs[i];
                    String.format("updateGameConfig: [%d]: %d = %d", i, cfgm.key, cfgm.value);
                }
            }
            int ret = service.updateGameConfig((GameConfig[]) gameConfigs.items, len);
            // capture app update configs for service restart
            state.gameConfigs = (GameConfig[]) gameConfigs.items;
            state.gameConfigCount = len;
            state.hasGameConfig = true;
            if (debugEnabled && verboseEnabled) {
                String.format("updateGameConfig: ret = %d", ret);
            }
            return ret;
        } catch (RemoteException re) {
            // dead object
            return -6;
        }
    }

    /**
     * Looks up the frame four levels up the current thread's stack, clamped to the last frame when
     * the stack is shorter: with 3 frames, index 2 is used.
     */
    public static void logCaller(String line) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        if (stack != null && stack.length > 0 ) {
            stack[(4 >= stack.length ? stack.length - 1 : 4)].getMethodName();
        }
    }

    /**
     * Copies the caller's ThreadLoad fields into pooled objects and registers them; a caller array
     * shorter than len returns -2 before the pool changes.
     */
    public final int registerThreadLoads(ThreadLoad[] loads, int len) {
        if (loads.length < len) {
            return -2;
        } else {
            threadLoads.resize(len);
            for (int i = 0; i < len; i++) {
                ThreadLoad src = loads[i];
                ThreadLoad dst = ((ThreadLoad[]) threadLoads.items)[i];
                dst.threadId = src.threadId;
                dst.load = src.load;
                dst.priority = src.priority;
            }
            return registerCriticalThreads(len);
        }
    }

    /**
     * Sends the first len thread ids. len above 30 or above threads.length returns -2, and a
     * negative len throws on the buffer lookup. The ids are copied into a cached buffer of exactly
     * len entries so the service receives an array of the right length.
     */
    public final int unregisterCriticalThreads(int[] threads, int len) {
        if (service == null)
            return -6;
        if (len > 30)
            return -2;
        if (len > threads.length)
            return -2;
        if (lastCriticalThreads == null || lastCriticalThreads.length != len) {
            int[] buffer = criticalThreadBuffers[len];
            if (buffer == null) {
                buffer = new int[len];
                criticalThreadBuffers[len] = buffer;
            }
            lastCriticalThreads = buffer;
        }
        // Copying separates the sent array from the caller's, which may change after the call
        // returns.
        System.arraycopy(threads, 0, lastCriticalThreads, 0, len);
        if (debugEnabled) {
            String line = "len = " + String.valueOf(len);
            logCaller(line);
        }
        try {
            if (debugEnabled && verboseEnabled) {
                for (int i = 0; i < len && i < lastCriticalThreads.length; i++) {
                    int tid = lastCriticalThreads[i];
                    String.format("unregisterCriticalThreads: [%d]: #:%d", i, tid);
                }
            }
            int ret = service.unregisterCriticalThreads(len, lastCriticalThreads);
            if (debugEnabled && verboseEnabled) {
                String.format("unregisterCriticalThreads: ret = %d", ret);
            }
            return ret;
        } catch (RemoteException re) {
            service = null;
            state.onServiceLost();
            re.printStackTrace();
        }
        return -6;
    }

    /**
     * Registers the first len pooled loads and saves them into state for replay, whatever the
     * service returns. len beyond the pool's array length returns -2.
     */
    public final int registerCriticalThreads(int len) {
        if (service == null)
            return -6;
        if (len > threadLoads.items.length) {
            return -2;
        }
        if (debugEnabled) {
            String line = "len = " + String.valueOf(len);
            logCaller(line);
        }
        try {
            if (debugEnabled && verboseEnabled) {
                ThreadLoad[] loads = (ThreadLoad[]) threadLoads.items;
                for (int i = 0; i < len && i < loads.length; i++) {
                    ThreadLoad cfgm = loads[i];
                    String.format("registerCriticalThreads: [%d]: {#:%d, g:%d, p:%d}", i, cfgm.threadId, cfgm.load, cfgm.priority);
                }
            }
            int ret = service.registerCriticalThreads((ThreadLoad[]) threadLoads.items, len);
            // capture app update configs for service restart
            state.saveThreadLoads((ThreadLoad[]) threadLoads.items, len);
            if (debugEnabled && verboseEnabled) {
                String.format("registerCriticalThreads: ret = %d", ret);
            }
            return ret;
        } catch (RemoteException re) {
            service = null;
            state.onServiceLost();
            re.printStackTrace();
        }
        return -6;
    }

    /**
     * Queries up to len indices into systemIndexPool. len must be positive; the pool's resize
     * result becomes the count sent, so the request matches what the pool provides. Returns the
     * service's count, which callers compare against their own capacity.
     */
    public final int querySystemIndices(int id, int arg, int len) {
        if (service == null)
            return -6;
        if (len <= 0)
            return -2;
        len = systemIndexPool.resize(len);
        if (debugEnabled) {
            logCaller(String.valueOf(id));
        }
        try {
            int ret = service.querySystemIndices(id, arg, (SystemIndex[]) systemIndexPool.items, len);
            if (debugEnabled && verboseEnabled) {
                String.format("querySystemIndices (id %d, arg %d): ret = %d", id, arg, ret);
                SystemIndex[] items = (SystemIndex[]) systemIndexPool.items;
                for (int i = 0; i < len && i < items.length; i++) {
                    if (i < ret) {
                        SystemIndex cfgm = items[i];
                        String.format("querySystemIndices [%d]: = {#:%d, v[%d , %d]}", i, cfgm.index, cfgm.value, cfgm.extra);
                    } else {
                        break;
                    }
                }
            }
            return ret;
        } catch (RemoteException re) {
            service = null;
            state.onServiceLost();
        }
        return -6;
    }

    /**
     * 64-bit version of querySystemIndices with the same length rules, writing into
     * systemIndex64Pool.
     */
    public final int querySystemIndices64(int id, int arg, int len) {
        if (service == null)
            return -6;
        if (len <= 0)
            return -2;
        len = systemIndex64Pool.resize(len);
        if (debugEnabled) {
            logCaller(String.valueOf(id));
        }
        try {
            int ret = service.querySystemIndices64(id, arg, (SystemIndex64[]) systemIndex64Pool.items, len);
            if (debugEnabled && verboseEnabled) {
                String.format("querySystemIndices64 (id %d, arg %d): ret = %d", id, arg, ret);
                SystemIndex64[] items = (SystemIndex64[]) systemIndex64Pool.items;
                for (int i = 0; i < len && i < items.length; i++) {
                    if (i < ret) {
                        SystemIndex64 cfgm = items[i];
                        String.format("querySystemIndices64 [%d]: = {#:%d, v[%d , %d]}", i, cfgm.index, cfgm.value, cfgm.extra);
                    } else {
                        break;
                    }
                }
            }
            return ret;
        } catch (RemoteException re) {
            service = null;
            state.onServiceLost();
        }
        return -6;
    }

    /**
     * Queries into the 64-bit pool and copies the returned entries into lst, creating missing
     * objects. If the service reports more entries than len, -4 is returned and nothing is copied;
     * lst must hold at least ret entries. Zero or negative results pass through unchanged.
     */
    public final int fillSystemIndices64(int id, int arg, SystemIndex64[] lst, int len) {
        int ret = querySystemIndices64(id, arg, len);
        if (ret > 0) {
            if (len < ret) {
                return -4;
            }
            for (int i = 0; i < ret; i++) {
                SystemIndex64 bc_src = ((SystemIndex64[]) systemIndex64Pool.items)[i];
                SystemIndex64 bc_dst = lst[i];
                if (bc_dst == null) {
                    bc_dst = new SystemIndex64();
                    lst[i] = bc_dst;
                }
                bc_dst.index = bc_src.index;
                bc_dst.value = bc_src.value;
                bc_dst.extra = bc_src.extra;
            }
        }
        return ret;
    }

    /**
     * Same as fillSystemIndices64, for 32-bit indices taken from systemIndexPool.
     */
    public final int fillSystemIndices(int id, int arg, SystemIndex[] lst, int len) {
        int ret = querySystemIndices(id, arg, len);
        if (ret > 0) {
            if (len < ret) {
                return -4;
            }
            for (int i = 0; i < ret; i++) {
                SystemIndex bc_src = ((SystemIndex[]) systemIndexPool.items)[i];
                SystemIndex bc_dst = lst[i];
                if (bc_dst == null) {
                    bc_dst = new SystemIndex();
                    lst[i] = bc_dst;
                }
                bc_dst.index = bc_src.index;
                bc_dst.value = bc_src.value;
                bc_dst.extra = bc_src.extra;
            }
        }
        return ret;
    }

    /**
     * Single-index query: the service fills index directly, with no pool involved.
     */
    public final int querySystemIndex(int id, int arg, SystemIndex index) {
        if (service == null)
            return -6;
        if (debugEnabled) {
            logCaller(String.valueOf(id));
        }
        try {
            int ret = service.querySystemIndex(id, arg, index);
            if (debugEnabled && verboseEnabled) {
                String.format("querySystemIndex (id %d, arg %d): ret = %d, {#:%d, v[%d , %d]}",
                         id, arg, ret, index.index, index.value, index.extra);
            }
            return ret;
        } catch (RemoteException re) {
            service = null;
            state.onServiceLost();
            re.printStackTrace();
        }
        return -6;
    }

    /**
     * Reports a rendered frame with the pid and render thread stored by initService; with no
     * service the frame is dropped silently, and the dispatcher returns 0 either way.
     */
    public final void syncRenderingFrameId(int frame_id, int fps_app, long time_queued) {
        if (service == null)
            return;
        if (debugEnabled) {
            logCaller(String.valueOf(frame_id));
        }
        try {
            service.syncRenderingFrameId(MAGTInitProvider.s_init_cache.pid, MAGTInitProvider.s_init_cache.render_tid, frame_id, fps_app, time_queued);
            if (debugEnabled && verboseEnabled) {
                String.format("syncRenderingFrameId (%d)", frame_id);
            }
        } catch (RemoteException re) {
            service = null;
            state.onServiceLost();
            re.printStackTrace();
        }
    }

    // returns 1 on checksum mismatch, 0 on match, -1 if the license could not be checked
    public static int verifyLicense(byte[] license) {
        // A license is checked only when it has at least 20 bytes and starts with the four marker
        // bytes. Its last 16 bytes must equal the MD5 of everything before them: a 36-byte license
        // hashes bytes 0 to 19 and compares the digest with bytes 20 to 35. A null license throws
        // before any check.
        if (license.length >= 20 &&
            license[0] == 'A' &&
            license[1] == 'L' &&
            license[2] == '@' &&
            license[3] == '{') {
            try {
                final int offset = license.length - 16;
                final byte[] expecting = new byte[16];
                System.arraycopy(license, license.length - 16, expecting, 0, 16);

                MessageDigest msgDigest;
                msgDigest = MessageDigest.getInstance("MD5");
                if (msgDigest != null) {
                    msgDigest.update(license, 0, offset);
                    return !Arrays.equals(msgDigest.digest(), expecting) ? 1 : 0;
                }
            } catch (Exception e) {
                // A digest failure falls through to -1, the same result as a license without the
                // marker.
                e.toString();
            }
        }
        return -1;
    }
}
