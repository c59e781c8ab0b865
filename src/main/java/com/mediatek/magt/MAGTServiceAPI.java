package com.mediatek.magt;

import android.content.Context;

import androidx.annotation.Keep;

import com.mediatek.magt.impl.MAGTServiceNativeImpl;

import java.util.HashMap;
import java.util.Stack;

import service.ServiceBackend;
import trace.SwitchConfig;

/**
 * Public static facade over a single shared ServiceBackend; every call forwards to it, and the
 * section bookkeeping below is process-wide state with no synchronization.
 */
@Keep
public final  class MAGTServiceAPI
{
	public final static String TAG = "MAGTServiceAPI";
	/**
	 * Assigned once in the static initializer; all forwarding methods dereference it without a
	 * null check.
	 */
	public static ServiceBackend _impl;
	/**
	 * Cache for queryServiceVersionData; null or a major of 0 or less means the service version
	 * has not been fetched successfully yet.
	 */
	public static MAGTVersion ServiceVersion = null;
	static
	{
		// Reading the cache makes sure MAGTInitProvider is initialized before the native service is created.
		MAGTInitCache initCache = MAGTInitProvider.initCache;
		_impl = new MAGTServiceNativeImpl();
	}

	/**
	 * Runs after the first static block in textual order, so the native backend exists before the
	 * section containers do; neither block depends on the other.
	 */
	static
	{
		_registeredSection = new HashMap<>();
		_stackSection = new Stack<>();
	}
	
	/**
	 * Maps a caller-chosen nameId to one reusable SwitchConfig; the first registration of an id
	 * wins.
	 */
	public  static final  HashMap<Integer, SwitchConfig> _registeredSection;
	/**
	 * Open sections in nesting order; endSection always closes the most recently begun one.
	 */
	public  static final Stack<SwitchConfig> _stackSection;
			
	public static boolean isServiceConnected()
	{
		return _impl.isServiceConnected();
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
		return _impl.init(pId, minCPU, minGPU, hints, resv_block);
	}
	
	/** Release and Clean up all resources associating with this service id.
	@param sId - The service id of the client.
	*/
	public static void release(int sId)
	{
		_impl.release(sId);
	}
	
	/** Predict one new workload on GPU or CPU based on heuristics.
	* @param sId - The optional section id of the client.
	* @param program - The optional identifier of the workload to be run on GPU or CPU.
	* @param target - The indicator of target type : CPU or GPU or Both.
	* @return >0 - The predicted workload to be performed on GPU or CPU, <0 - Error code
	*/
	public static int predictWorkload(int sId, int program, int target)
	{
		return _impl.predictWorkload(sId, program, target);
	}
	
	/** Register and start to service for a specific workload hint on GPU or CPU.
	 * @param sId - The service id of client.
	 * @return 1 - success, <0 - fail
	 */
	public static int startService(int sId)
	{
		return _impl.startService(sId);
	}
	
	/** Stop to predict the specific workload hint on GPU or CPU.
	 * @param sId - The service id of client.
	 * @return 1 - success, <0 - fail
	 */
	public static int stopService(int sId)
	{
		return _impl.stopService(sId);
	}
	
	/** Notify sdk to boost the CPU up immediately with tighter constraints
	 * @param sId - The service id of client.
	 * @param duration - How long to perform this execution ? 
	 * @param workloadId - The workload hint to be predicted.
	 * @return >0 - success, <0 - fail
	 */
	public static int boostCPU(int sId, int duration, int workloadId)
	{
		return _impl.boostCPU(sId, duration, workloadId);
	}

	/** Initialize the GPU performance constraint
	 * @param smgr - The Session id
	 * @param duration - Expected duration of frame rendering
	 * @param workload - The predicted workload , from predictWorkload(), -1 for unknown
	 * @return >0 - success, <0 - fail
	 */
	 public static int boostGPU(int smgr, int duration, int workload)
	 {
		return _impl.boostGPU(smgr, duration, workload);
	 }


	 /** Initialize the GPU performance constraint
	 * @param smgr - The Session id
	 * @param duration - Expected duration of frame rendering
	 * @param workload - The predicted workload , from predictWorkload(), -1 for unknown
	 * @return >0 - success, <0 - fail
	 */
	 public static int dynaBoostGPU(int smgr, int duration, int workload)
	 {
		return _impl.dynaBoostGPU(smgr, duration, workload);
	 }
	 
	 /**
	  * Forwards the caller's BoostRequest unchanged; the result code follows the same convention
	  * as queryBoostGPU.
	  */
	 public static int queryBoostCPU(BoostRequest requset)
	{
		return _impl.queryBoostCPU(requset);
	 }

	 /** Query the GPU performance constraint
	* @param requset - A place to store the queried request
	* @return >0 - success, <0 - fail
	*/
	 public static int queryBoostGPU(BoostRequest requset)
	 {
		return _impl.queryBoostGPU(requset);
	 }

	/** Notify sdk the rendering frame differs from the latest SF frame id
	 * @param renderFrameId - The frame id on rendering.
	*/
	public static void syncRenderingFrameId(int renderFrameId)
	{
		_impl.syncRenderingFrameId(renderFrameId);
	}

	/** Set target FPS to sdk
	 * @param sId - The session id
	 * @param targetFPS - target FPS
	 * @return 1 - timeline same as mgr, <1 - timeline is not the same as mgr
	*/
	public static int  setTargetFPS(int sId, int targetFPS)
	{
		return  _impl.setTargetFPS(sId, targetFPS);
	}

	/** Query system indices
	 * @param mId - The mgr id
	 * @param indice - A place to store queried indice
	 * @param command - The query condition
	 * @return 1 - success, <0 - fail
	 */
	public static int querySystemIndex(int mId, int command, SystemIndex indice)
	{
		return _impl.querySystemIndex(mId, command, indice);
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
		return _impl.querySystemIndices(mId, command, indices, keepOld);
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
		return _impl.querySystemIndices64(mId, command, indices, keepOld);
	}

	/** Query MAGT service version code
	 * @param mId - The SDK version code of the client
	 * @return service version code
	*/
	public static int queryServiceVersion(int mId)
	{
		return _impl.queryServiceVersion(mId);
	}
	/**
	 * Returns the shared SDKVersion instance rather than a copy, so callers should not modify it.
	 */
	public static MAGTVersion querySDKVersionData()
	{
		return MAGTVersion.SDKVersion;
	}
	/**
	 * Lazily fetches the service version using this SDK's version code as the argument, and keeps
	 * it once major is positive.
	 */
	public static MAGTVersion queryServiceVersionData()
	{
		// A stored result with major 0 or less is treated as a failed query and is retried on
		// every call.
		if(ServiceVersion != null && ServiceVersion.major > 0 )
			return ServiceVersion;
		// The SDK version is sent in encoded form; the returned code is decoded back into major
		// and minor fields by FromCode.
		ServiceVersion = MAGTVersion.FromCode(queryServiceVersion(querySDKVersionData().ToCode()));
		return ServiceVersion;
	}

	/** Set MAGT service debug log mode 
	 * @param mId - The mgr id
	 * @return  1 success, <0 - fail
	*/
	public static int setDebugMode(int mId)
	{
		return _impl.setDebugMode(mId);
	}
	
	/** MAGT send config data to lib 
	 * @param mId - The mgr id
	 * @param config - config data ex.KEY=value
	 * @return  1 success, <0 - fail
	*/
	public static int sendConfigData(int mId,String config)
	{
		return _impl.sendConfigData(mId,config);
	}
	
	/** set magt parameter option
	* @param - mOption parm id
	* @param - mValue parm value
	* @return 1 - success, <0 - fail
	*/
	public static int setOption(final  int mOption, final  int mValue)
	{
		return _impl.setOption(mOption, mValue);
	}

	/** get magtopt parameter option
	* @param - mOption parm id
	* @return option value
	*/
	public static int getOption(final  int mOption)
	{
		return _impl.getOption(mOption);
	}

	/** get performance report
	 * @param - perfInfo  perf info struct,return system_perf_data
	 * @param - threadloadInfo perfinfo array
	 * @param - maxThread the max thread counter
	 * @return 1 - success, <0 - fail
	*/
	public static int getPerfReport(PerfReport perfInfo, SystemIndex[] threadloadInfo, int maxThread)
	{
		return _impl.getPerfReport(perfInfo, threadloadInfo, maxThread);
	}

	/** specify the app in the front
	* @param - pid  app process id, 0 is unknown pid
	* @return void
	*/
	public static void setForeground(int pid)
	{
		_impl.setForeground(pid);
	}
	
	/** get pid
	* @return pid
	*/
	public static int getProcessId()
	{
		return _impl.getProcessId();
	}
	
	/** get tid
	* @return tid
	*/
	public static int getThreadId()
	{
		return  _impl.getThreadId();
	}
	
	  /** mgt_service_thread_register
	* @param- thread_load_size :thread array size
	* @param- thread_load_list : thread info
	* @return: 0 sucess <0: fail
	*/
	public static int registerCriticalThreads(ThreadLoad[] threadLoad, int size)
	{
	    return _impl.registerCriticalThreads(threadLoad, size);
	}
	
	  /** unregister_critical_threads
	* @param- thread size
	* @param- thread_id_list : thread pid
	* @return: 0 sucess <0: fail
	*/
	public static int unregisterCriticalThreads(int[] tid, int size)
	{
      return _impl.unregisterCriticalThreads(tid, size);
	}

	/**
      send and set game config
	* @return: 0 sucess <0: fail
	*/	
	public static int initGameConfig(GameConfig[] game_config, int size)
	{
      return _impl.initGameConfig(game_config, size);
	}
	

	/**
      send and update game config
	* @return: 0 sucess <0: fail
	*/	
	public static int updateGameConfig(GameConfig[] game_config, int size)
	{
      return _impl.updateGameConfig(game_config, size);
	}

	/**
	 * Delegates to the provider, which also owns the cache read by this class's static
	 * initializer.
	 */
	public static boolean initMAGTData(Context context)
	{
		return MAGTInitProvider.initMAGTData(context);
	}


	/**
	 * Registering an id again keeps the existing SwitchConfig and ignores the new name.
	 */
	public static void registerName(int nameId, String name)
	{
		if (!_registeredSection.containsKey(nameId))
		{
			_registeredSection.put(nameId, new SwitchConfig(name));
		}
	}

	/**
	 * If the section is still open it stays on _stackSection, and endSection will still end it.
	 */
	public static void unregisterName(int nameId)
	{
		_registeredSection.remove(nameId);
	}

	/**
	 * Throws IllegalArgumentException for an id that was never registered or has been
	 * unregistered.
	 */
	public static void setCounter(int nameId, long value)
	{
		if (!_registeredSection.containsKey(nameId))
		{
			throw new IllegalArgumentException("No valid registered section nameId.");
		}
		_registeredSection.get(nameId).setCounter(value);
	}

	/**
	 * Creates a new SwitchConfig on every call, so repeated names produce independent sections
	 * that are not tracked in _registeredSection.
	 */
	public static void beginNamedSection(String name)
	{
		SwitchConfig item = new SwitchConfig(name);
		item.begin();
		_stackSection.push(item);
	}

	/**
	 * Uses a throwaway SwitchConfig; nothing is registered or pushed.
	 */
	public static void setNamedCounter(String name, long value)
	{
		SwitchConfig item = new SwitchConfig(name);
		item.setCounter(value);
	}

	/**
	 * Pushes the shared registered object, so nesting the same id twice puts the same instance on
	 * the stack two times.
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
	 * A surplus call on an empty stack is silently ignored instead of throwing.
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
