package com.mediatek.magt.impl;

import com.mediatek.magt.BoostRequest;
import com.mediatek.magt.GameConfig;
import com.mediatek.magt.MAGTInitProvider;
import com.mediatek.magt.MAGTService;
import com.mediatek.magt.PerfReport;
import com.mediatek.magt.SystemIndex;
import com.mediatek.magt.SystemIndex64;
import com.mediatek.magt.ThreadLoad;

import magtclient.NativeBridge;

import service.ServiceBackend;

/**
 * Stand-in for the MAGT SDK's native backend (vendor native library not here): it does what the native
 * layer does, calling the Java MAGTService by function code (IMethodCall) or method, which talks to the
 * vendor "magt" system service over binder; with no such service the calls answer -6.
 */
public class MAGTServiceNativeImpl implements ServiceBackend {
    static final int BOOST_CPU = 0;
    static final int BOOST_GPU = 1;
    static final int BOOST_GPU_DYNAMIC = 2;
    static final int PARAM_TARGET_FPS = 1;
    static final int CMD_FOREGROUND = 1;

    private final MAGTService service = new MAGTService();

    private static final long[] NO_LONGS = new long[0];

    @Override
    public boolean isServiceConnected() {
        return service.service != null || service.connectService() != null;
    }

    @Override
    public int init(int pId, int minCPU, int minGPU, int hints, byte[] resvBlock) {
        return service.CallObjectMethod(101, new int[] {hints, pId, minCPU, NativeBridge.INSTANCE.getThreadId()},
                new Object[] {resvBlock});
    }

    @Override
    public void release(int sId) {
        service.CallIntMethod(102, new int[] {sId}, NO_LONGS);
    }

    @Override
    public int predictWorkload(int sId, int program, int target) {
        return service.CallIntMethod(111, new int[] {sId, program, target}, NO_LONGS);
    }

    @Override
    public int startService(int sId) {
        return service.CallIntMethod(112, new int[] {sId}, NO_LONGS);
    }

    @Override
    public int stopService(int sId) {
        return service.CallIntMethod(113, new int[] {sId}, NO_LONGS);
    }

    private int boost(int sId, int type, int duration, int workloadId) {
        return service.CallIntMethod(117, new int[] {sId, type, workloadId, 1, duration}, NO_LONGS);
    }

    @Override
    public int boostCPU(int sId, int duration, int workloadId) {
        return boost(sId, BOOST_CPU, duration, workloadId);
    }

    @Override
    public int boostGPU(int sId, int duration, int workloadId) {
        return boost(sId, BOOST_GPU, duration, workloadId);
    }

    @Override
    public int dynaBoostGPU(int sId, int duration, int workloadId) {
        return boost(sId, BOOST_GPU_DYNAMIC, duration, workloadId);
    }

    @Override
    public int queryBoostCPU(BoostRequest request) {
        return service.CallObjectMethod(118, new int[] {BOOST_CPU}, new Object[] {request});
    }

    @Override
    public int queryBoostGPU(BoostRequest request) {
        return service.CallObjectMethod(118, new int[] {BOOST_GPU}, new Object[] {request});
    }

    @Override
    public void syncRenderingFrameId(int renderFrameId) {
        service.CallIntMethod(114, new int[] {renderFrameId, 0}, new long[] {System.nanoTime()});
    }

    @Override
    public int setTargetFPS(int sId, int targetFPS) {
        return service.CallIntMethod(115, new int[] {PARAM_TARGET_FPS, targetFPS}, NO_LONGS);
    }

    @Override
    public int querySystemIndex(int mId, int command, SystemIndex index) {
        return service.CallObjectMethod(107, new int[] {mId, command}, new Object[] {index});
    }

    @Override
    public int querySystemIndices(int mId, int command, SystemIndex[] indices, int keepOld) {
        int ret = service.querySystemIndices(mId, command, indices.length);
        return ret > 0 ? service.fillSystemIndices(mId, command, indices, ret) : ret;
    }

    @Override
    public int querySystemIndices64(int mId, int command, SystemIndex64[] indices, int keepOld) {
        int ret = service.querySystemIndices64(mId, command, indices.length);
        return ret > 0 ? service.fillSystemIndices64(mId, command, indices, ret) : ret;
    }

    @Override
    public int queryServiceVersion(int mId) {
        return service.queryServiceVersion(mId);
    }

    @Override
    public int setDebugMode(int mId) {
        return service.setDebugMode(mId);
    }

    @Override
    public int sendConfigData(int mId, String config) {
        return service.sendConfigData(mId, config);
    }

    @Override
    public int setOption(int option, int value) {
        return service.CallIntMethod(115, new int[] {option, value}, NO_LONGS);
    }

    @Override
    public int getOption(int option) {
        return service.CallIntMethod(116, new int[] {option}, NO_LONGS);
    }

    @Override
    public int getPerfReport(PerfReport perfInfo, SystemIndex[] threadLoadInfo, int maxThread) {
        return service.getPerfReportIndices(perfInfo, threadLoadInfo, maxThread);
    }

    @Override
    public void setForeground(int pid) {
        MAGTInitProvider.s_init_cache.pid = pid;
        service.CallIntMethod(109, new int[] {CMD_FOREGROUND}, NO_LONGS);
    }

    @Override
    public int getProcessId() {
        return NativeBridge.INSTANCE.getProcessId();
    }

    @Override
    public int getThreadId() {
        return NativeBridge.INSTANCE.getThreadId();
    }

    @Override
    public int registerCriticalThreads(ThreadLoad[] threadLoad, int size) {
        return service.registerThreadLoads(threadLoad, size);
    }

    @Override
    public int unregisterCriticalThreads(int[] tid, int size) {
        return service.unregisterCriticalThreads(tid, size);
    }

    @Override
    public int initGameConfig(GameConfig[] gameConfig, int size) {
        return service.CallObjectMethod(103, new int[] {size}, new Object[] {gameConfig});
    }

    @Override
    public int updateGameConfig(GameConfig[] gameConfig, int size) {
        return service.CallObjectMethod(104, new int[] {size}, new Object[] {gameConfig});
    }
}
