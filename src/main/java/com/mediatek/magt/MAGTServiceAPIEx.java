package com.mediatek.magt;

import android.content.Context;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Stack;

import trace.SwitchConfig;

/**
 * Second facade that delegates to MAGTServiceAPI and adds Raw variants, which move data through
 * plain int or long arrays by way of shared scratch objects and MAGTDataExchange.
 */
@Keep
public final class MAGTServiceAPIEx
{
    /**
     * Tag used to identify this class.
     */
    public final static String TAG = "MAGTServiceAPIEx";

    /**
     * Scratch buffers shared by every Raw call. They are reused without locking, so concurrent Raw
     * calls can overwrite each other's data.
     */
    public static final GameConfig[] tempConfig = new GameConfig[100];
    public static final ThreadLoad[] tempThreads = new ThreadLoad[100];
    public static final PerfReport tempReport = new PerfReport();
    /**
     * Capacity of 5 limits how many thread entries getPerfReportRaw can receive, whatever
     * maxThread requests.
     */
    public static final SystemIndex[] tempThreadLoads = new SystemIndex[5];
    public static final SystemIndex tempIndex = new SystemIndex();
    /**
     * Fixed capacity of 100 applies to both querySystemIndicesRaw and querySystemIndices64Raw.
     */
    public static final SystemIndex[] tempIndices = new SystemIndex[100];
    public static final SystemIndex64[] tempIndices64 = new SystemIndex64[100];
    public static final BoostRequest tempRequest = new BoostRequest();
    /**
     * This class keeps its own section registry and stack, separate from those in MAGTServiceAPI;
     * sections begun through one facade cannot be ended through the other.
     */
    public final  static HashMap<Integer, SwitchConfig> _registeredSection = new HashMap<>();
    public final static Stack<SwitchConfig> _stackSection = new Stack<>();
    /**
     * Declared final and initialized here, so the null checks that return -6 in the Raw methods do
     * not trigger during normal use.
     */
    public final  static MAGTDataExchange _dex = new MAGTDataExchange();

    public static boolean isServiceConnected()
    {
        return MAGTServiceAPI.isServiceConnected();
    }

    /** Initialize the service with specific boost and resource settings.
     * @param pId - The process id of the client.
     * @param minCPU - The minimum CPU load threshold for dynamic balancing.
     * @param minGPU - The minimum GPU load threshold for dynamic balancing.
     * @param hints - The information needed to understand client ecosystem
     * @param resv_block - The reserved block of initialized info to be extended
     * @return >0 - initialization done, <0 - initialization fails
     */
    public static int init(int pId, int minCPU, int minGPU, int hints, byte[] resv_block)
    {
        return MAGTServiceAPI.init(pId, minCPU, minGPU, hints, resv_block);
    }

    /** Release and Clean up all resources associating with this service id.
     @param sId - The service id of the client.
     */
    public static void release(int sId)
    {
        MAGTServiceAPI.release(sId);
    }

    /** Predict one new workload on GPU or CPU based on heuristics.
     * @param sId - The optional section id of the client.
     * @param program - The optional identifier of the workload to be run on GPU or CPU.
     * @param target - The indicator of target type : CPU or GPU or Both.
     * @return >0 - The predicted workload to be performed on GPU or CPU, <0 - Error code
     */
    public static int predictWorkload(int sId, int program, int target)
    {
        return MAGTServiceAPI.predictWorkload(sId, program, target);
    }

    /** Register and start to service for a specific workload hint on GPU or CPU.
     * @param sId - The service id of client.
     * @return 1 - success, <0 - fail
     */
    public static int startService(int sId)
    {
        return MAGTServiceAPI.startService(sId);
    }

    /** Stop to predict the specific workload hint on GPU or CPU.
     * @param sId - The service id of client.
     * @return 1 - success, <0 - fail
     */
    public static int stopService(int sId)
    {
        return MAGTServiceAPI.stopService(sId);
    }

    /** Notify sdk to boost the CPU up immediately with tighter constraints
     * @param sId - The service id of client.
     * @param duration - How long to perform this execution ?
     * @param workloadId - The workload hint to be predicted.
     * @return >0 - success, <0 - fail
     */
    public static int boostCPU(int sId, int duration, int workloadId)
    {
        return MAGTServiceAPI.boostCPU(sId, duration, workloadId);
    }

    /** Initialize the GPU performance constraint
     * @param smgr - The Session id
     * @param duration - Expected duration of frame rendering
     * @param workload - The predicted workload , from predictWorkload(), -1 for unknown
     * @return >0 - success, <0 - fail
     */
    public static int boostGPU(int smgr, int duration, int workload)
    {
        return MAGTServiceAPI.boostGPU(smgr, duration, workload);
    }


    /** Initialize the GPU performance constraint
     * @param smgr - The Session id
     * @param duration - Expected duration of frame rendering
     * @param workload - The predicted workload , from predictWorkload(), -1 for unknown
     * @return >0 - success, <0 - fail
     */
    public static int dynaBoostGPU(int smgr, int duration, int workload)
    {
        return MAGTServiceAPI.dynaBoostGPU(smgr, duration, workload);
    }

    public static int queryBoostCPU(BoostRequest requset)
    {
        return MAGTServiceAPI.queryBoostCPU(requset);
    }

    /**
     * Copies the queried BoostRequest into request starting at offset 0. A service error is
     * returned unchanged, and a negative export result overrides a successful query.
     */
    public static int queryBoostCPURaw(int[] request)
    {
        if (_dex == null)
        {
            return -6;
        }
        int ret = MAGTServiceAPI.queryBoostCPU(tempRequest);
        if (ret < 0)
        {
            return ret;
        }
        // The literal 5 selects the BoostRequest layout inside ExportData; each Raw method passes
        // the layout code that matches the object it exports.
        int exported = _dex.ExportData(tempRequest, 5, request, 0, 1);
        if (exported < 0)
        {
            return exported;
        }
        return ret;
    }

    public static int queryBoostGPU(BoostRequest requset)
    {
        return MAGTServiceAPI.queryBoostGPU(requset);
    }

    /**
     * Same flow as queryBoostCPURaw, but it fills the same tempRequest through queryBoostGPU.
     */
    public static int queryBoostGPURaw(int[] request)
    {
        if (_dex == null)
        {
            return -6;
        }
        int ret = MAGTServiceAPI.queryBoostGPU(tempRequest);
        if (ret < 0)
        {
            return ret;
        }
        int exported = _dex.ExportData(tempRequest, 5, request, 0, 1);
        if (exported < 0)
        {
            return exported;
        }
        return ret;
    }

    /** Notify sdk the rendering frame differs from the latest SF frame id
     * @param renderFrameId - The frame id on rendering.
     */
    public static void syncRenderingFrameId(int renderFrameId)
    {
        MAGTServiceAPI.syncRenderingFrameId(renderFrameId);
    }

    /** Set target FPS to sdk
     * @param sId - The session id
     * @param targetFPS - target FPS
     * @return 1 - timeline same as mgr, <1 - timeline is not the same as mgr
     */
    public static int  setTargetFPS(int sId, int targetFPS)
    {
        return  MAGTServiceAPI.setTargetFPS(sId, targetFPS);
    }

    /** Query system indices
     * @param mId - The mgr id
     * @param indice - A place to store queried indice
     * @param command - The query condition
     * @return 1 - success, <0 - fail
     */
    public static int querySystemIndex(int mId, int command, SystemIndex indice)
    {
        return MAGTServiceAPI.querySystemIndex(mId, command, indice);
    }

    /**
     * Single-entry form of the export: one SystemIndex is copied with layout 1, and a count of 1.
     */
    public static int querySystemIndexRaw(int mId, int command, int[] indice)
    {
        if (_dex == null)
        {
            return -6;
        }
        int ret = MAGTServiceAPI.querySystemIndex(mId, command, tempIndex);
        if (ret < 0)
        {
            return ret;
        }
        int exported = _dex.ExportData(tempIndex, 1, indice, 0, 1);
        if (exported < 0)
        {
            return exported;
        }
        return ret;
    }

    /** Query system indices
     * @param mId - The mgr id
     * @param indices - A place to store queried indices
     * @param command - The query condition
     * @param keepOld - Keep old information in the SystemIndices if keepOld == 0
     * @return >0 the number of valid queried result, <0 - fail
     */
    public static int querySystemIndices(int mId, int command, SystemIndex[] indices, int keepOld)
    {
        return MAGTServiceAPI.querySystemIndices(mId, command, indices, keepOld);
    }

    /**
     * Passes ret as the export count, so the number of entries copied matches the number of valid
     * queried results.
     */
    public static int querySystemIndicesRaw(int mId, int command, int[] indices, int keepOld)
    {
        if (_dex == null)
        {
            return -6;
        }
        int ret = MAGTServiceAPI.querySystemIndices(mId, command, tempIndices, keepOld);
        if (ret < 0)
        {
            return ret;
        }
        // Layout code 6 is also used for the thread-load array in getPerfReportRaw, since both
        // export arrays of SystemIndex.
        int exported = _dex.ExportData(tempIndices, 6, indices, 0, ret);
        if (exported < 0)
        {
            return exported;
        }
        return ret;
    }


    /** Query system indices
     * @param mId - The mgr id
     * @param indices - A place to store queried indices
     * @param command - The query condition
     * @param keepOld- if keepOld == 0, ignore the indices which have older timestamp
     * @return >0 the number of valid queried result, <0 - fail
     */
    public static int querySystemIndices64(int mId, int command, SystemIndex64[] indices, int keepOld)
    {
        return MAGTServiceAPI.querySystemIndices64(mId, command, indices, keepOld);
    }

    /**
     * 64-bit variant: indices must be a long[], filled using layout 11.
     */
    public static int querySystemIndices64Raw(int mId, int command, long[] indices, int keepOld)
    {
        if (_dex == null)
        {
            return -6;
        }
        int ret = MAGTServiceAPI.querySystemIndices64(mId, command, tempIndices64, keepOld);
        if (ret < 0)
        {
            return ret;
        }
        int exported = _dex.ExportData64(tempIndices64, 11, indices, 0, ret);
        if (exported < 0)
        {
            return exported;
        }
        return ret;
    }

    /** Query MAGT SDK version code
     * @return SDK version code
     */
    public static int querySDKVersionCode()
    {
        return MAGTServiceAPI.querySDKVersionData().ToCode();
    }

    public static MAGTVersion querySDKVersionData()
    {
        return MAGTServiceAPI.querySDKVersionData();
    }

    public static int queryServiceVersion(int mId)
    {
        return MAGTServiceAPI.queryServiceVersion(mId);
    }

    public static MAGTVersion queryServiceVersionData()
    {
        return  MAGTServiceAPI.queryServiceVersionData();
    }

    /** Set MAGT service debug log mode
     * @param mId - The mgr id
     * @return  1 success, <0 - fail
     */
    public static int setDebugMode(int mId)
    {
        return MAGTServiceAPI.setDebugMode(mId);
    }

    /** MAGT send config data to lib
     * @param mId - The mgr id
     * @param config - config data ex.KEY=value
     * @return  1 success, <0 - fail
     */
    public static int sendConfigData(int mId,String config)
    {
        return MAGTServiceAPI.sendConfigData(mId,config);
    }

    /**
     * Forwards the option id and value unchanged.
     */
    public static int setOption(final  int mOption, final  int mValue)
    {
        return MAGTServiceAPI.setOption(mOption, mValue);
    }

    /** get magtopt parameter option
     * @param - mOption parm id
     * @return option value
     */
    public static int getOption(final  int mOption)
    {
        return MAGTServiceAPI.getOption(mOption);
    }

    /** get performance report
     * @param perfInfo SystemData
     * @param threadloadInfo  ThreadLoad[]
     * @param maxThread out max thread size for threadLoadInfo
     * @return 1 - success, <0 - fail
     */
    public static int getPerfReport(PerfReport perfInfo, SystemIndex[] threadloadInfo, int maxThread)
    {
        return MAGTServiceAPI.getPerfReport(perfInfo, threadloadInfo, maxThread);
    }


    /** get raw perf report
     * @param perfInfo SystemData
     * @param threadLoadInfo ThreadLoad[]
     * @param maxThread out max thread size for threadLoadInfo
     * @return result of getPerfReport, <0 - fail
     */
    public static int getPerfReportRaw(int[] perfInfo, int[] threadLoadInfo, int maxThread)
    {
        if (_dex == null)
        {
            return -6;
        }
            // Query
        int ret = MAGTServiceAPI.getPerfReport(tempReport, tempThreadLoads, maxThread);
        if (ret < 0)
        {
            return ret;
        }

        int exported = _dex.ExportData(tempReport, 4, perfInfo,0, 1);
        if (exported < 0)
        {
            return exported;
        }
        exported = _dex.ExportData(tempThreadLoads, 6, threadLoadInfo,0, maxThread);
        if (exported < 0)
        {
            return exported;
        }
        return ret;
    }

    /** specify the app in the front
     * @param - pid  app process id, 0 is unknown pid
     * @return void
     */
    public static void setForeground(int pid)
    {
        MAGTServiceAPI.setForeground(pid);
    }

    /** get pid
     * @return pid
     */
    public static int getProcessId()
    {
        return MAGTServiceAPI.getProcessId();
    }

    /** get tid
     * @return tid
     */
    public static int getThreadId()
    {
        return  MAGTServiceAPI.getThreadId();
    }

    /** mgt_service_thread_register
     * @param- thread_load_size :thread array size
     * @param- thread_load_list : thread info
     * @return: 0 sucess <0: fail
     */
    public static int registerCriticalThreads(ThreadLoad[] threadLoad, int size)
    {
        return MAGTServiceAPI.registerCriticalThreads(threadLoad, size);
    }

    /** mgt_service_thread_register
     * @param- thread_info :thread info raw data
     * @param- thread_size : thread size
     * @return: 0 sucess <0: fail
     */
    public static int registerCriticalThreadsRaw(int[] threadInfo, int size)
    {
        if (_dex == null)
        {
            return -6;
        }
        ThreadLoad[] thread = tempThreads;
        int ret = _dex.SetupObject(thread, 8 ,threadInfo, 0, size);
        if ( ret > 0)
        {
            // size is forwarded as given, not the count that SetupObject returned.
            return MAGTServiceAPI.registerCriticalThreads(thread, size);
        }
        return -2;
    }

    /** unregister_critical_threads
     * @param- thread size
     * @param- thread_id_list : thread pid
     * @return: 0 sucess <0: fail
     */
    public static int unregisterCriticalThreads(int[] tid, int size)
    {
        return MAGTServiceAPI.unregisterCriticalThreads(tid, size);
    }

    /**
     send and set game config
     * @return: 0 sucess <0: fail
     */
    public static int initGameConfig(GameConfig[] game_config, int size)
    {
        return MAGTServiceAPI.initGameConfig(game_config, size);
    }

    /**
     * Uses layout 7 to parse game_config into the shared tempConfig array, which holds up to 100
     * entries, and shares that array with updateGameConfigRaw.
     */
    public static int initGameConfigRaw(int[] game_config, int size)
    {
        if (_dex == null)
        {
            return -6;
        }
        GameConfig[] config = tempConfig ;
        int ret = _dex.SetupObject(config, 7 ,game_config, 0, size);
        if ( ret > 0)
        {
            return MAGTServiceAPI.initGameConfig(config, size);
        }
        return -2;
    }

    /**
    send and update game config
    * @return: 0 sucess <0: fail
    */
    public static int updateGameConfig(GameConfig[] game_config, int size)
    {
        return MAGTServiceAPI.updateGameConfig(game_config, size);
    }

    /**
     * Same parsing as initGameConfigRaw, and it overwrites the same tempConfig buffer.
     */
    public static int updateGameConfigRaw(int[] game_config, int size)
    {
        if (_dex == null)
        {
            return -6;
        }
        GameConfig[] config = tempConfig ;
        int ret = _dex.SetupObject(config, 7 ,game_config, 0, size);
        if ( ret > 0)
        {
            return MAGTServiceAPI.updateGameConfig(config, size);
        }
        return -2;
    }
    public static boolean initMAGTData(Context context)
    {
        return MAGTServiceAPI.initMAGTData(context);
    }

    /**
     * Same first-registration-wins rule as MAGTServiceAPI, but it applies to this class's own
     * registry.
     */
    public static void registerName(int nameId, String name)
    {
        if (!_registeredSection.containsKey(nameId))
        {
            _registeredSection.put(nameId, new SwitchConfig(name));
        }
    }

    public static void unregisterName(int nameId)
    {
        _registeredSection.remove(nameId);
    }

    public static void setCounter(int nameId, long value)
    {
        if (!_registeredSection.containsKey(nameId))
        {
            throw new IllegalArgumentException("No valid registered section nameId.");
        }
        _registeredSection.get(nameId).setCounter(value);
    }


    public static void beginNamedSection(String name)
    {
        SwitchConfig item = new SwitchConfig(name);
        item.begin();
        _stackSection.push(item);
    }

    public static void setNamedCounter(String name, long value)
    {
        SwitchConfig item = new SwitchConfig(name);
        item.setCounter(value);
    }

    /**
     * Throws for ids that are unregistered here, even if they are registered in MAGTServiceAPI.
     */
    public static void beginSection(final  int nameId)
    {
        if (!_registeredSection.containsKey(nameId))
        {
            throw new IllegalArgumentException("No valid registered section nameId.");
        }
        SwitchConfig  item = _registeredSection.get(nameId);
        item.begin();
        _stackSection.push(item);
    }

    /**
     * Safe to call with nothing open: an empty stack is ignored.
     */
    public static void endSection()
    {
        if (!_stackSection.empty())
        {
            SwitchConfig  item = _stackSection.pop();
            item.end();
        }
    }
}
