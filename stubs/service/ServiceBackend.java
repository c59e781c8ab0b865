/*
 * Declares the calls a service backend must answer: setup and release, CPU and GPU boosts, frame
 * and FPS pacing, system and performance queries, and thread and game config registration.
 */
package service;

import com.mediatek.magt.BoostRequest;
import com.mediatek.magt.GameConfig;
import com.mediatek.magt.PerfReport;
import com.mediatek.magt.SystemIndex;
import com.mediatek.magt.SystemIndex64;
import com.mediatek.magt.ThreadLoad;

/** Stand-in for the MAGT SDK's service backend contract (vendor SDK not served) behind MAGTServiceAPI. */
public interface ServiceBackend {
    boolean isServiceConnected();

    int init(int pId, int minCPU, int minGPU, int hints, byte[] resvBlock);

    void release(int sId);

    int predictWorkload(int sId, int program, int target);

    int startService(int sId);

    int stopService(int sId);

    int boostCPU(int sId, int duration, int workloadId);

    int boostGPU(int sId, int duration, int workloadId);

    int dynaBoostGPU(int sId, int duration, int workloadId);

    int queryBoostCPU(BoostRequest request);

    int queryBoostGPU(BoostRequest request);

    void syncRenderingFrameId(int renderFrameId);

    int setTargetFPS(int sId, int targetFPS);

    int querySystemIndex(int mId, int command, SystemIndex index);

    int querySystemIndices(int mId, int command, SystemIndex[] indices, int keepOld);

    int querySystemIndices64(int mId, int command, SystemIndex64[] indices, int keepOld);

    int queryServiceVersion(int mId);

    int setDebugMode(int mId);

    int sendConfigData(int mId, String config);

    int setOption(int option, int value);

    int getOption(int option);

    int getPerfReport(PerfReport perfInfo, SystemIndex[] threadLoadInfo, int maxThread);

    void setForeground(int pid);

    int getProcessId();

    int getThreadId();

    int registerCriticalThreads(ThreadLoad[] threadLoad, int size);

    int unregisterCriticalThreads(int[] tid, int size);

    int initGameConfig(GameConfig[] gameConfig, int size);

    int updateGameConfig(GameConfig[] gameConfig, int size);
}
