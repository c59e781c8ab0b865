/*
 * Obtains a dfp id for one caller, first from memory, cache or SD storage and otherwise through
 * DidClient.fetchDfp, and hands it to the stored DfpCallback at most once. requestDfp is the entry
 * point: it stores the callback, runs initFromCache, reports failure codes, and when no id is
 * known registers a lifecycle listener and a connectivity receiver, which it keeps in fields until
 * releaseRetry removes them. handleRetry and handleRealDfp share dfpId, the inProgress flag that
 * allows one fetch at a time, and a per-day retry counter in DfpPreferences. Each method other
 * than the constructor first asks PatchProxy for a replacement result and returns it when one is
 * given.
 */
package dfp.retry;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Pair;

import com.kuaishou.dfp.receiver.NetworkChangeReceiver;
import com.kuaishou.dfp.util.DeviceUtils;
import com.kwai.performance.component.manager.receiver.UniversalReceiver;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import callback.DfpCallback;
import common.DebugLog2;
import common.DfpPreferences;
import common.DidRequestTrace;
import common.DidRetryTask;
import common.SystemHelper;

public class DfpRetryManager {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    public static volatile DfpRetryManager instance = null;
    public DfpCallback callback;
    public Context context;
    /**
     * Empty means no id yet; most branches below test this field for emptiness.
     */
    public String dfpId = "";
    /**
     * Static, so shared by all instances; records where the last id came from: "clone", a string
     * supplied by the cache, "6" when the cache has no flag pair, or "9" when the caller passed
     * isClone.
     */
    public static String source = "";
    public static int callCount = 0;
    /**
     * Holds initFromCache's return from requestDfp; handleRetry keeps trying the SD save while it
     * is true.
     */
    public static boolean retryPending = false;

    public NetworkChangeReceiver netReceiver;
    public DidRetryTask lifecycleListener;
    /**
     * Set by setError only while no id is known, cleared by releaseRetry.
     */
    public static boolean needRetry = false;

    /**
     * Once true, deliverResult never calls onSuccess again; nothing in this class resets it.
     */
    public AtomicBoolean resultDelivered = new AtomicBoolean(false);
    public AtomicBoolean inProgress = new AtomicBoolean(false);

    /**
     * Filled by initFromCache or setError, read by requestDfp, and reset to ""/0 in requestDfp's
     * finally block.
     */
    public String errorMessage = "";
    public int errorCode = 0;
    public boolean fallbackEnabled = false;

    /**
     * The context from the first call builds the singleton; contexts passed later are ignored.
     */
    public static DfpRetryManager getInstance(Context context) {
        Object result = PatchProxy.applyOneRefs(context, null, DfpRetryManager.class, "1");
        if (result != PatchProxyResult.class) {
            return (DfpRetryManager) result;
        }
        if (instance == null) {
            synchronized (DfpRetryManager.class) {
                if (instance == null)
                    instance = new DfpRetryManager(context);
            }
        }
        return instance;
    }

    public DfpRetryManager(Context context) {
        // Any Throwable is swallowed, leaving fallbackEnabled false if the check fails.
        try {
            this.context = context;
            this.fallbackEnabled = DeviceUtils.isFallbackEnabled(context);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Order is the in-memory id, then (async only) an empty result in a clone environment, then
     * the SD value, accepted only if it starts with "DFP"; a stored "abc" yields "".
     */
    public String getCachedDfp(String key, boolean isAsync) {
        if (PatchProxy.isSupport(DfpRetryManager.class)) {
            Object result = PatchProxy.applyTwoRefs(key, isAsync, this, DfpRetryManager.class, "2");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
        }
        if (!TextUtils.isEmpty(dfpId)) {
            return dfpId;
        }
        if (isAsync) {
            if (DeviceUtils.isCloneEnv(context))
                return "";
        }
        String dfp = TimingRecord.getInstance(context).readFromSd(key, "LnNrdmVj");
        if (!TextUtils.isEmpty(dfp) && dfp.startsWith("DFP")) {
            return dfp;
        }
        return "";
    }

    /**
     * Returns fallbackEnabled on almost every path, which requestDfp stores as retryPending; the
     * exception is a cached id whose flag is false, where the result is fallbackEnabled && !saved,
     * e.g. true when fallback is on and the SD write fails.
     */
    public boolean initFromCache(String causeId, boolean isClone, DfpPreferences mNu, DidRequestTrace tracingInfo) {
        if (PatchProxy.isSupport(DfpRetryManager.class)) {
            Object result = PatchProxy.applyFourRefs(causeId, isClone, mNu, tracingInfo, this, DfpRetryManager.class, "3");
            if (result != PatchProxyResult.class) {
                return (boolean) result;
            }
        }
        try {
            source = "";
            if (tracingInfo != null) {
                tracingInfo.startTime = System.currentTimeMillis();
            }
            // In a clone environment no cache is read and isClone is forced true, so the later
            // fetch runs with init true.
            if (DeviceUtils.isCloneEnv(context)) {
                DebugLog2.info("Dfp find clone ");
                new RepairStore(context).setCloneFlag(true);
                source = "clone";
                isClone = true;
                if (tracingInfo != null) {
                    tracingInfo.isClone = true;
                }
            } else {
                if (!isClone) {
                    // The id under "cache_e" is delivered at once; the pair's flags then decide
                    // between an early return after an SD write and recording the source.
                    Pair<Pair<Boolean, String>, ConcurrentHashMap<String, String>> dpInfo = TimingRecord.getInstance(context).loadCache();
                    if (dpInfo != null && dpInfo.second != null) {
                        String dfp = (dpInfo.second).get("cache_e");
                        if (!TextUtils.isEmpty(dfp)) {
                            dfpId = dfp;
                            deliverResult(dfp);
                            if (dpInfo.first != null) {
                                if (!dpInfo.first.first) {
                                    DebugLog2.debug("dp in");
                                    boolean saved = TimingRecord.getInstance(context).saveToSd(dfp, "LnNrdmVj");
                                    return fallbackEnabled && !saved;
                                } else {
                                    source = dpInfo.first.second;
                                }
                            } else {
                                source = "6";
                            }
                        }
                    }
                } else {
                    source = "9";
                }
                // Falls back to the SD value for causeId; unlike getCachedDfp, no "DFP" prefix
                // check is made here.
                if (TextUtils.isEmpty(dfpId)) {
                    dfpId = TimingRecord.getInstance(context).readFromSd(causeId, "LnNrdmVj");
                }
            }
            if (!TextUtils.isEmpty(dfpId)) {
                deliverResult(dfpId);
                DebugLog2.debug("cb invoke");
                // A found id clears the clone marking in both the trace and RepairStore.
                if (isClone && tracingInfo != null) {
                    tracingInfo.isClone = false;
                    new RepairStore(context).setCloneFlag(false);
                    isClone = false;
                }
            }
            // mNu must be non-null; a null one throws and ends up as error -2 below.
            if (!mNu.isRetryEnabled()) {
                this.errorCode = -8;
                this.errorMessage = "ko_le";
                return fallbackEnabled;
            }

            if (tracingInfo != null) {
                tracingInfo.costTime = System.currentTimeMillis() - tracingInfo.startTime;
            }
            // ways 1 skips both the daily limit and the cached-id shortcut in handleRealDfp.
            handleRealDfp(isClone, tracingInfo, 1, false);
            // callCount is reported before the increment, so the first report carries 0.
            SystemHelper.reportDfpRetry(context, callCount, false);
            callCount++;
        } catch (Throwable e) {
            this.errorCode = -2;
            this.errorMessage = DeviceUtils.throwableToString(e);
        }
        return fallbackEnabled;
    }

    /**
     * Returns true to keep retrying and false once done. With nothing delivered yet it starts a
     * fetch and returns true; once delivered, it releases retries unless an SD save is still
     * pending, which returns true until saveToSd succeeds. Exceptions also return true.
     */
    public boolean handleRetry(int ways) {
        synchronized (this) {
            if (PatchProxy.isSupport(DfpRetryManager.class)) {
                Object result = PatchProxy.applyOneRefs(ways, this, DfpRetryManager.class, "9");
                if (result != PatchProxyResult.class) {
                    return (boolean) result;
                }
            }
            try {
                // Passing null only asks whether a success was already delivered; it stores
                // nothing.
                if (!deliverResult(null)) {
                    DebugLog2.debug("egid handleRetry " + ways);
                    handleRealDfp(true, null, ways, false);
                } else {
                    if (TextUtils.isEmpty(dfpId) || !retryPending) {
                        releaseRetry();
                        return false;
                    }
                    DebugLog2.debug("handleRetry SD");
                    if (!TimingRecord.getInstance(context).saveToSd(dfpId, "LnNrdmVj")) {
                        DebugLog2.debug("need more handleRetry SD");
                        return true;
                    }
                    releaseRetry();
                    retryPending = false;
                    return false;
                }
            } catch (Throwable ignore) {
            }
            return true;
        }
    }

    /**
     * The compareAndSet lets a second concurrent call log and return. For ways other than 1 and 3,
     * a daily limit applies: on the same day with count 3 and limit 3 nothing is fetched and
     * retries are released; on a new day the stored count is reset to 0.
     */
    public void handleRealDfp(boolean init, DidRequestTrace tracingInfo, int ways, final boolean hardwareFailed) {
        if (PatchProxy.isSupport(DfpRetryManager.class) && PatchProxy.applyVoidFourRefs(init, tracingInfo, ways, hardwareFailed, this, DfpRetryManager.class, "10")) {
            return;
        }
        if (inProgress.compareAndSet(false, true)) {
            try {
                DfpPreferences mStorePreference = null;
                final int[] maxRetry = new int[1];
                boolean isOk = true;
                if (ways != 1 && ways != 3) {
                    mStorePreference = new DfpPreferences(context);
                    maxRetry[0] = mStorePreference.getRetryCount();
                    String day = SystemHelper.getToday();
                    String lastDay = mStorePreference.getLastRetryDay();
                    int limitMax = mStorePreference.getRetryLimit();
                    if (day.equals(lastDay)) {
                        if (maxRetry[0] >= limitMax) {
                            isOk = false;
                            DebugLog2.debug("old day limited");
                            releaseRetry();
                        }
                    } else {
                        DebugLog2.debug("ne day retry");
                        mStorePreference.setLastRetryDay(day);
                        mStorePreference.setRetryCount(0);
                    }
                }

                // isOk is false only in the limited case, so ways 1 and 3 always reach this block.
                if (isOk || ways == 1 || ways == 3) {
                    if (ways != 1) {
                        // Any ways other than 1 first tries a cached id and, if found, delivers it
                        // and returns without fetching or bumping the counter.
                        String cause = DidClient.getInstance().getCauseId();
                        if (TextUtils.isEmpty(cause)) {
                            cause = new DfpPreferences(context).getCauseId();
                        }
                        String dfp = getCachedDfp(cause, true);
                        boolean ok = !TextUtils.isEmpty(dfp);
                        if (ok) {
                            dfpId = dfp;
                            deliverResult(dfp);
                            return;
                        }
                    }
                    DidClient.getInstance().fetchDfp(context, new DfpRequestCallback(context, init, tracingInfo, ways), init, tracingInfo, ways, hardwareFailed);
                    // The counter is bumped only after a fetch was dispatched, and only where the
                    // limit was checked.
                    if (ways != 1 && mStorePreference != null) {
                        mStorePreference.setRetryCount(maxRetry[0] + 1);
                    }
                }
            } finally {
                DebugLog2.debug("handleRealDfp over");
                // Runs on the early return as well, so inProgress only spans the dispatch in this
                // method.
                inProgress.set(false);
            }
        } else {
           DebugLog2.debug("get dfp give up");
        }
    }

    public void setError(int code, String msg) {
        if (PatchProxy.isSupport(DfpRetryManager.class) && PatchProxy.applyVoidTwoRefs(code, msg, this, DfpRetryManager.class, "8")) {
            return;
        }
        // needRetry is only raised while no id exists; an error after success leaves it alone.
        this.errorCode = code;
        this.errorMessage = msg;
        if (TextUtils.isEmpty(dfpId)) {
            needRetry = true;
        }
    }

    public final void notifyFailed(DfpCallback back, int code, String msg) {
        if (PatchProxy.isSupport(DfpRetryManager.class) && PatchProxy.applyVoidThreeRefs(back, code, msg, this, DfpRetryManager.class, "6")) {
            return;
        }
        // Exceptions from the callback are swallowed so reporting a failure never throws.
        if (back != null) {
            try {
               back.onFailed(code, msg);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * With an id and nothing pending it returns at once. Code -33 fails and returns; any other
     * error, or no id and code 0 (reported as -3 "unknow"), fails but still goes on to register
     * retry listeners.
     */
    public void requestDfp(boolean init, DfpPreferences mPerf, DidRequestTrace tracingInfo, DfpCallback back) {
        if (PatchProxy.isSupport(DfpRetryManager.class)) {
            if (PatchProxy.applyVoidFourRefs(init, mPerf, tracingInfo, back, this, DfpRetryManager.class, "5")) {
                return;
            }
        }
        try {
            callback = back;
            retryPending = initFromCache(DidClient.getInstance().getCauseId(), init, mPerf, tracingInfo);
            if (!TextUtils.isEmpty(dfpId)) {
                if (!retryPending) {
                    return;
                }
            } else if (errorCode != 0) {
                notifyFailed(back, errorCode, errorMessage);
                if (errorCode == -33) {
                    DebugLog2.debug("FAIL_RELS");
                    return;
                }
            } else {
                notifyFailed(back, -3, "unknow");
            }

            try {
                // Obtain the Application through ActivityThread reflection
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                // If reflection fails the Throwable is ignored and no lifecycle listener is
                // registered.
                Object activityThreadObj = activityThread.getDeclaredMethod("currentActivityThread").invoke(null);
                Object applicationObj = activityThread.getDeclaredMethod("currentApplication").invoke(activityThreadObj);
                if (applicationObj != null) {
                    DebugLog2.info("dfp register listener");
                    // The previous listener is released before a new one with mode 1 replaces it.
                    if (lifecycleListener != null) {
                        lifecycleListener.release();
                    }
                    lifecycleListener = new DidRetryTask((Application) applicationObj, 1);
                    ((Application) applicationObj).registerActivityLifecycleCallbacks(lifecycleListener);
                }
            } catch (Throwable ignore) {
            }

            if (TextUtils.isEmpty(dfpId)) {

                DebugLog2.debug("check net!");
                errorCode = -5;
                errorMessage = "No net";
                // Registered once, in non-env mode (EnvRetryController uses env mode);
                // releaseRetry unregisters it.
                if (netReceiver == null) {
                    DebugLog2.debug("register Dfp net!");
                    netReceiver = new NetworkChangeReceiver();
                    netReceiver.setEnvMode(false);
                    final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                    UniversalReceiver.registerReceiver(context, netReceiver, filter);
                }
            }

        } catch (Throwable ignore) {
            notifyFailed(back, -2, DeviceUtils.throwableToString(ignore));
        } finally {
            // Errors are cleared on every exit so the next request starts from code 0.
            this.errorMessage = "";
            this.errorCode = 0;
        }
    }

    public synchronized void releaseRetry() {

        // Repeated calls do little more because each field is nulled after it is released.
        if (PatchProxy.applyVoid(null, this, DfpRetryManager.class, "7")) {
            return;
        }
        try {
            needRetry = false;
            DebugLog2.debug("egid releaseRetryWays");
            if (context != null && netReceiver != null) {
                UniversalReceiver.unregisterReceiver(context, netReceiver);
                netReceiver = null;
            }
            if (lifecycleListener != null) {
                lifecycleListener.release();
                lifecycleListener = null;
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * A non-empty dfp is stored and sent to the callback at most once via compareAndSet; the
     * return says whether any success was delivered. With no callback set, the id is kept but the
     * flag stays false.
     */
    public synchronized boolean deliverResult(String dfp) {
        Object result = PatchProxy.applyOneRefs(dfp, this, DfpRetryManager.class, "4");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }
        try {
            if (!TextUtils.isEmpty(dfp)) {
                dfpId = dfp;
                if (callback != null) {
                    if (resultDelivered.compareAndSet(false, true)) {
                        DebugLog2.debug("ca by me");
                        callback.onSuccess(dfp);
                    } else {
                       DebugLog2.debug("back give up");
                    }
                }
            }
        } catch (Throwable ignore) {
        }
        return resultDelivered.get();
    }
}
