/*
 * Keeps one process-wide record of the device id (did and its tag) and drives the steps around it:
 * an initial fetch, a single delivery to the host's ResponseDidCallback, an id correction request
 * carrying an odid and a decision code, and later periodic checks and retries. init is the entry
 * point. Depending on whether privacy consent is still pending, whether the device is detected as
 * a clone and what is cached locally, it fetches, calls back, starts a correction or hands over to
 * waitUserAgreeNotify, which blocks on agreeLatch until consent. setFetchDid lets the host push a
 * did in. tryReSendRequest is a fallback, keyed by a caller type, that resumes whichever step is
 * unfinished, and release tears the retries down. The string fields are shared by all these paths.
 * Atomic flags make callback delivery once-only and keep fetch, correction and check requests
 * single-flight. stateLock serialises init, setFetchDid and the post-consent part of
 * waitUserAgreeNotify.
 */
package app.did;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.kuaishou.dfp.ResponseDidCallback;
import com.kuaishou.dfp.receiver.RetryReceiver;
import com.kwai.performance.component.manager.receiver.UniversalReceiver;

import dfp.retry.DidClient;
import dfp.retry.LocalDidStore;
import dfp.retry.PrivacyState;
import dfp.retry.RepairStore;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import common.DebugLog2;
import common.DidRequestTrace;
import common.DidRetryTask;
import common.SystemHelper;

import nk.DidStateHolder;
import rk.TaskScheduler;
import tk.ReportManager;
import uk.DidCheckRequest;
import uk.DidFetchRequest;
import uk.DidRetryRequest;
import vk.EventKey;
import vk.EventTracker;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Used as a singleton through getInstance, with nearly all state public and mutable, so any change
 * to a field's meaning affects every path below.
 */
public class DidManager {

    /**
     * 端上缓存给Host的Did
     */
    public String did = "";

    /**
     * 端上缓存给Host的Did 动态标签
     */
    public String didTag = "";

    /**
     * Taken from the first getInstance call and used for the stores, event tracking, alarms and
     * receiver registration.
     */
    public Context context;

    /**
     * Tag that waitUserAgreeNotify hands to callbackDid together with odid, so it must hold an
     * integer string or that callback is skipped.
     */
    public String decisionTag = "";

    /**
     * Id sent with the correction request; handleIdCorrect uses this field when its own odid
     * argument is empty.
     */
    public String odid = "";

    /**
     * 告知服务端的代码以及原因
     */
    public String decision = "";
    /**
     * 是否收到过 setFetchDid
     */
    public AtomicBoolean fetching
            = new AtomicBoolean(false);

    public AtomicBoolean startedFlag = new AtomicBoolean(false);

    /**
     * Did 的回调
     */
    public ResponseDidCallback callback;

    /**
     * Created with a count of 1 only in init when consent is still required, so null means no wait
     * was set up; tryReSendRequest and waitUserAgreeNotify both branch on that null.
     */
    public CountDownLatch agreeLatch;

    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance
     * to another thread.
     */
    public static volatile DidManager instance;


    /**
     * SharedPreferences 的管理类
     */
    public RepairStore repairStore;

    /**
     * 是否发送过
     */
    public AtomicBoolean requestSent
            = new AtomicBoolean(false);

    /**
     * 是否回调过
     */
    public AtomicBoolean didCallbackSent
            = new AtomicBoolean(false);

    /**
     * Single-flight guard for handleRealDfpLite; set by compareAndSet and cleared in its finally
     * block.
     */
    public AtomicBoolean dfpLiteRunning
            = new AtomicBoolean(false);

    /**
     * 用户是否同意了隐私
     */
    public AtomicBoolean userAgreed
            = new AtomicBoolean(false);

    /**
     * Written by init just before handleRealDfpLite may run with scene 1, which writes
     * fetchStartTime into it.
     */
    public DidRequestTrace requestTrace;

    /**
     * 由Host传入的Odid
     */
    public String notifiedOdid = "";

    /**
     * 整个过程中加锁控制流程
     */
    public ReentrantLock stateLock = new ReentrantLock();

    /**
     * Creates the RepairStore here, so every gate on repair state reads the store bound to this
     * context.
     */
    public DidManager(Context context) {
        this.context = context;
        repairStore = new RepairStore(context);
    }

    /**
     * JSON array of two objects, a "server" entry then an "app" entry, each holding source, did
     * and didTag.
     */
    public String repairJson = "";

    /**
     * Boxed flag set by init from the clone-phone check and cleared by setFetchDid; init reads it
     * to decide on scheduling retries.
     */
    public Boolean isClonePhone = false;

    /**
     * Double-checked locking: only the first caller's context is kept, and later calls return the
     * same instance whatever context they pass.
     */
    public static DidManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DidManager.class) {
                if (instance == null) {
                    instance = new DidManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * id request 的错误信息
     */
    public String errorMessage = "";

    /**
     * id request 错误码
     */
    public int errorCode = 0;

    //标志是否已执行过id重绑定操作
    public AtomicBoolean idCorrectSaved = new AtomicBoolean(false);

    /**
     * Static guard for scheduleRetry, set there and cleared by release, so at most one
     * NetworkListenerTask is queued between releases.
     */
    public static boolean retryScheduled = false;
    /**
     * Counts how often tryReSendRequest with type 6 has armed the retry alarm; starts at 0 and is
     * passed to setRetryAlarm before each increment.
     */
    public static int retryAlarmCount = 0;

    /**
     * 确保只被一条链路调用
     */
    public AtomicBoolean requestRunning = new AtomicBoolean(false);

    /**
     * 确保只被一条链路调用
     */
    public AtomicBoolean checkRunning = new AtomicBoolean(false);

    public static final List<String> decisionCodes = Arrays.asList("2", "7", "4", "5");

    /**
     * Periodic re-check after a repair has been recorded: it returns early when checking is
     * disabled or no repair exists, and checkRunning lets only one caller through at a time.
     */
    public void handleIdCorrectCheck(int retryType) {
        if (!repairStore.isCheckEnabled()) {
            DebugLog2.info("handleIdCorrectCheck is offline!!");
            return;
        }
        if (!repairStore.isRepaired()) {
            DebugLog2.info("repair false.handleIdCorrectCheck give up");
            return;
        }
        if (checkRunning.compareAndSet(false, true)) {
            try {
                long ts = repairStore.getLastCheckTime();
                // Converts the stored interval from hours to milliseconds, e.g. 24 hours gives 24
                // * 3,600,000 = 86,400,000 ms.
                long p = repairStore.getCheckIntervalHours() * 60 * 60 * 1000;
                long now = System.currentTimeMillis();
                // Strictly greater, so a check is due only once the full interval has passed; a
                // last-check time of 0 makes the elapsed time the whole current epoch time, so a
                // check goes out at once.
                if (now - ts > p) {
                    DidCheckRequest checkRequest = new DidCheckRequest(context, retryType, repairStore);
                    DidClient.getInstance().checkDid(context, checkRequest, repairStore, retryType);
                    // After sending, the alarm is armed for the full interval p.
                    SystemHelper.setAlarm(context,
                            "com.kw.rp.ch.action", 32418, p);
                } else {
                    // Inside the cooling-off period the alarm is armed for the time left, e.g.
                    // last check 20 hours ago with a 24-hour interval gives 4 hours, 14,400,000
                    // ms.
                    SystemHelper.setAlarm(context,
                            "com.kw.rp.ch.action", 32418, p - (System.currentTimeMillis() - ts));
                    DebugLog2.info("handleIdCorrectCheck is in cooling-off period " + ts);
                }
            } catch (Throwable ignored) {
            }
            DebugLog2.info("handleIdCorrectCheck over");
            // Every Throwable is swallowed above, so this reset is reached on each run and a
            // failed check does not block later ones.
            checkRunning.set(false);
        } else {
            DebugLog2.info("handleIdCorrectCheck is running.give up");
        }
    }

    /**
     * Overwrites did and didTag before verifying, so the fields change even when verifyDid reports
     * a mismatch; the result is verifyDid's answer using the sdd key from DfpUtils.
     */
    public synchronized boolean checkDidInSdd(String did, String tag) {
        this.did = did;
        this.didTag = tag;
        return LocalDidStore.getInstance(context).verifyDid(did, tag,
                com.kuaishou.dfp.util.DfpUtils.getSddKey(context));
    }

    /**
     * After this, handleIdCorrect and setFetchDid return early through idCorrectSaved, and the
     * persisted repaired flag and time feed handleIdCorrectCheck and tryReSendRequest.
     */
    public synchronized void markIdCorrected() {
        idCorrectSaved.set(true);
        repairStore.setRepaired(true);
        repairStore.setRepairTime(System.currentTimeMillis());
    }


    /**
     * 兜底的重试逻辑
     * 外部即使调用了tryReSendRequest也可能不会被执行（具体看方法内逻辑)
     *
     * @param type 调用本方法的来源类型
     */
    public void tryReSendRequest(int type) {
        // Shares this object's monitor with checkDidInSdd, markIdCorrected and release; the
        // monitor is reentrant, so the calls to them from inside this block do not deadlock.
        synchronized (this) {
            try {
                boolean shouldRetry;
                DebugLog2.debug("Did Center tryReSendRequest " + type);
                // True only after init ran with agreePrivacy set, i.e. while consent was required.
                boolean fetchRequest = agreeLatch != null;
                //极端情况 启动的时候没拿到did
                if (fetchRequest && TextUtils.isEmpty(did)
                        && !didCallbackSent.get() && !userAgreed.get() && !fetching.get()) {
                    DebugLog2.debug(" did now fetch id retry " + type);
                    try {
                        // Consent still pending, no did, nothing delivered and no host push:
                        // re-run the fetch, using type as the fetch scene and retryUse false.
                        handleRealDfpLite(true, false, type, false);
                    } catch (Throwable e) {
                        DebugLog2.info("fetch id retry failed " + e);
                    }
                    shouldRetry = true;
                } else if (userAgreed.get() && !repairStore.isRepaired()
                        && requestSent.get()) {
                    //正常链路内，兜底重试发修复ID的请求
                    DebugLog2.info(" did now try to send correct request from " + type);
                    // Consent given, correction sent at least once (requestSent) but not yet
                    // recorded as repaired: resend using the stored odid and decision, with
                    // retryUse true and scene equal to type.
                    handleIdCorrect(odid, decision, true, false, null, type, false);
                    shouldRetry = true;
                } else if (repairStore.isRepaired()) {
                    //不需要修复。但是需要检查sdd里的did
                    if (com.kuaishou.dfp.util.DfpUtils.needCheckSdd(did, didTag)) {
                        DebugLog2.debug("try to check did in sdd!! " + did);
                        // Once repaired, retrying continues only while the cached did fails the
                        // sdd check; a match releases the retry machinery.
                        shouldRetry = !checkDidInSdd(did, didTag);
                        if (!shouldRetry) {
                            DebugLog2.debug("check did in sdd!! ok!");
                            release();
                        }
                    } else {
                        release();
                        shouldRetry = false;
                    }
                } else {
                    // Any other state, such as consent given but no correction sent yet, keeps
                    // retrying.
                    shouldRetry = true;
                }
                // Only caller type 6 re-arms the alarm; e.g. with retryAlarmCount 0 the alarm is
                // set with count 0 and the counter becomes 1.
                if (shouldRetry && type == 6) {
                    DebugLog2.debug("Did Center set RETRY_DID_ALARM_ACTION " + type);
                    SystemHelper.setRetryAlarm(context, retryAlarmCount, false);
                    retryAlarmCount++;
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Stored for waitUserAgreeNotify, which maps the code and message into a decision when no did
     * was obtained.
     */
    public void setErrorCode(int code, String message) {
        errorCode = code;
        DebugLog2.debug("set code!!" + errorCode);
        errorMessage = message;
    }

    public void setFetchDid(String did, String tag) {
        try {
            DebugLog2.debug("setFetchDid start!");
            // These two writes happen before the lock attempt, so the host push is recorded even
            // when the method then gives up; waitUserAgreeNotify reads fetching to choose decision
            // "8".
            isClonePhone = false;
            fetching.set(true);
            // Non-blocking: if init or waitUserAgreeNotify holds the lock, the pushed did is
            // dropped rather than waited on.
            if (!stateLock.tryLock()) {
                DebugLog2.debug("setFetchDid lock failed ,return!");
                return;
            }
        } catch (Throwable ignored) {
            return;
        }
        try {
            // Once consent is recorded, pushed ids are ignored, as they are after a correction has
            // been saved.
            if (userAgreed.get()) {
                DebugLog2.debug("FetchDid user already agreed.abort!");
                return;
            }
            if (idCorrectSaved.get()) {
                DebugLog2.debug("Id correct has saved.abort!");
                return;
            }
            // An empty pushed did keeps whatever did and tag are already cached, which can still
            // be delivered below.
            if (!TextUtils.isEmpty(did)) {
                this.did = did;
                this.didTag = tag;
            }
            // Decision "8" marks delivery by host push; callbackDid returns false if any earlier
            // path already delivered, so no event or refresh follows then.
            if (!TextUtils.isEmpty(this.did) && callbackDid(this.did, this.didTag, "8")) {
                EventTracker.getInstance(context).onEvent(EventKey.KEY_DID_CALLBACK, 0, null);
                DebugLog2.debug("callback by fetch：" + this.did + " " + this.didTag);
                if (com.kuaishou.dfp.util.DfpUtils.needCheckSdd(this.did, this.didTag)) {
                    TaskScheduler.getInstance().execute(new RefreshTask(this));
                }
            }
        } catch (Throwable ignored) {

        } finally {
            // The finally block also runs on the early returns above, releasing the lock taken by
            // tryLock on each exit path of this block.
            if (stateLock.isLocked()) {
                stateLock.unlock();
            }
        }
    }

    /**
     * Returns true only for the one call that actually delivers; init ("11"), setFetchDid ("8")
     * and waitUserAgreeNotify all compete for that single delivery.
     */
    public boolean callbackDid(String did, String tag, String decision) {
        boolean ret = false;
        try {
            if (callback != null && !TextUtils.isEmpty(did)) {
                // The tag must parse as an int. If it is empty or non-numeric, parseInt throws
                // before the once-only flag is set, so this callback is skipped and a later call
                // can still make it.
                int tagValue = Integer.parseInt(tag);
                // 只回调一次
                ret = didCallbackSent.compareAndSet(false, true);
                if (ret) {
                    DebugLog2.info("invoke hdid Call back");
                    callback.onGetDid(did, tagValue, decision);
                    ReportManager.getInstance().report("new_did");
                } else {
                    DebugLog2.info("did callback give up");
                }
            }
        } catch (Throwable ignored) {

        }
        return ret;
    }

    /**
     * 拉取 did 的入口，正在拉取时直接放弃
     */
    public void handleRealDfpLite(boolean retrieveObsoleteDeviceId, boolean retryUse,
                                  int fetchScene, boolean isTokenNull) throws TimeoutException {
        // Concurrent callers return at once without fetching and without an exception.
        if (dfpLiteRunning.compareAndSet(false, true)) {
            try {
                // Scene 1 is the init path, which times the fetch through requestTrace; other
                // scenes, such as the tryReSendRequest types, record the start in EventTracker
                // instead.
                if (fetchScene == 1) {
                    requestTrace.fetchStartTime = System.currentTimeMillis();
                } else {
                    EventTracker.getInstance(context).markFetchStart();
                    EventTracker.getInstance(context).onEvent(EventKey.KEY_START_REQUEST, 0, null);
                }
                DidFetchRequest request = new DidFetchRequest(context, callback, retrieveObsoleteDeviceId, requestTrace,
                        fetchScene);
                // A TimeoutException from fetchDid propagates to the caller after the finally
                // block; init handles it.
                DidClient.getInstance().fetchDid(context, request,
                        retryUse, retrieveObsoleteDeviceId, requestTrace, fetchScene, isTokenNull);
            } finally {
                DebugLog2.info("handleRealDfpLite over");
                // Reset in finally so a failed fetch does not block later ones; events are flushed
                // even on failure.
                dfpLiteRunning.set(false);
                EventTracker.getInstance(context).flush(true);
            }
        } else {
            DebugLog2.info("get dfpLite give up");
        }
    }

    /**
     * Sends the id correction request, returning early once a correction is saved, while the
     * stored delay-until time is in the future, or while another correction is running.
     */
    public void handleIdCorrect(final String odid, final String decision, boolean retryUse, boolean isTokenNull,
                                DidRequestTrace trace, int fetchScene, boolean isLocalDid) {
        if (idCorrectSaved.get()) {
            DebugLog2.debug("correct id request successed. abondan!");
            return;
        }
        long now = System.currentTimeMillis();
        // An absolute epoch-millisecond deadline; requests before it are dropped without touching
        // the daily counter.
        long ts = repairStore.getCorrectDelayUntil();
        if (now < ts) {
            DebugLog2.debug("correct id request should be delay. abondan!");
            return;
        }
        //重复请求的保护
        if (requestRunning.compareAndSet(false, true)) {
            boolean isSend = false;
            try {
                int retryCount = 0;
                // Scene 1 (init, notifyOdidAndRepair, waitUserAgreeNotify) bypasses the daily
                // limit and leaves the counter alone; other scenes are rationed per day.
                if (fetchScene != 1) {
                    retryCount = repairStore.getRepairCount();
                    String lastDay = repairStore.getRepairDay();
                    int maxCount = repairStore.getMaxRepairCount();
                    String day = SystemHelper.getToday();
                    //每天的次数限制
                    if (day.equals(lastDay)) {
                        // e.g. maximum 3 and stored count 3 on the same day: nothing is sent and
                        // retries are released.
                        if (retryCount >= maxCount) {
                            DebugLog2.info("id repair old day limited");
                            //今天超次了.释放
                            release();
                        } else {
                            isSend = true;
                        }
                    } else {
                        // A new day resets the counter, so the first send of the day is stored as
                        // count 1 below.
                        DebugLog2.info("id repair new day can retry");
                        repairStore.setRepairDay(day);
                        repairStore.setRepairCount(0);
                        retryCount = 0;
                        isSend = true;
                    }
                }
                if (isSend || fetchScene == 1) {
                    if (isSend) {
                        EventTracker.getInstance(context).markCorrectStart();
                        // Scene 9 comes from resetRepairStatus and is logged as a page-check
                        // correction; other rationed scenes log a retry correction.
                        if (fetchScene != 9) {
                            EventTracker.getInstance(context).logEvent(EventKey.KEY_RETRY_CORRECT_REQUEST, 0, null);
                        } else {
                            //页面检测触发的修复
                            EventTracker.getInstance(context).logEvent(EventKey.KEY_START_FRM_PAGE_CHECK_REQUEST, 0, null);
                        }
                    }
                    DidRetryRequest retryRequest = new DidRetryRequest(context, callback, retryUse, null, decision, fetchScene);
                    // A non-empty odid argument wins; otherwise the odid and decision fields are
                    // sent.
                    if (!TextUtils.isEmpty(odid)) {
                        DidClient.getInstance().correctDid(context, retryRequest,
                                odid, decision, null, isLocalDid, retryUse, fetchScene);
                    } else {
                        DidClient.getInstance().correctDid(context, retryRequest,
                                this.odid, this.decision, null, isLocalDid, retryUse, fetchScene);
                    }

                    // Enables tryReSendRequest's resend branch.
                    requestSent.set(true);
                }
                if (fetchScene != 1) {
                    // Runs even when the limit blocked the send, so on a blocked day the count
                    // keeps rising, e.g. 3 becomes 4.
                    repairStore.setRepairCount(retryCount + 1);
                }
            } finally {
                DebugLog2.info("handleIdCorrect over");
                requestRunning.set(false);
                // Event flush and state notification happen only when a request actually went out.
                if (isSend || fetchScene == 1) {
                    EventTracker.getInstance(context).flush(false);
                    DidStateHolder.getInstance(context).notifyChanged();
                }
            }
        } else {
            DebugLog2.info("handleIdCorrect give up");
        }
    }

    /**
     * Clears retryScheduled so scheduleRetry can run again later.
     */
    public synchronized void release() {
        retryScheduled = false;
        try {
            DebugLog2.info("release did-retry methods");
            //动态注册的要先注销并置空
            if (context != null && receiver != null) {
                // Nulled after unregistering so a second release does not unregister the same
                // receiver twice.
                UniversalReceiver.unregisterReceiver(context, receiver);
                receiver = null;
            }
            if (retryTask != null) {
                retryTask.release();
            }
            // The alarm call uses count 0 and flag true, whereas tryReSendRequest passes false
            // when arming it.
            SystemHelper.setRetryAlarm(context, 0, true);
        } catch (Throwable ignored) {

        }
    }

    /**
     * idCorrectSaved must be cleared before handleIdCorrect, which would otherwise return at once;
     * retries are re-enabled, then a correction with decision "15" and scene 9 is sent, subject to
     * the daily limit.
     */
    public void resetRepairStatus() {
        DebugLog2.debug("resetRepairStatusByCheck");
        idCorrectSaved.set(false);
        repairStore.setRepaired(false);
        repairStore.setRepairJson("");
        scheduleRetry();
        this.handleIdCorrect(did, "15", false, false, null, 9, false);
    }

    public void reportDid(String did, String code) {
        // Forwards only when there is a callback and a non-empty code; the did itself may be
        // empty.
        if (callback != null && !TextUtils.isEmpty(code)) {
            callback.report(did, code);
        }
    }

    /**
     * 以传入的 did 作为 odid 发起 id 修复
     *
     * @param odid Host传入的Odid
     */
    public final void notifyOdidAndRepair(String odid) {
        // Makes the given id the odid and starts a correction with decision "9" persisted; scene 1
        // bypasses the daily limit; any exception is swallowed.
        try {
            this.notifiedOdid = odid;
            DebugLog2.debug("clone status.notify odid by host! need repair id");

            this.odid = notifiedOdid;
            // decisionTag is set here but handleIdCorrect does not read it; it is used later by
            // waitUserAgreeNotify's callback.
            decisionTag = DidClient.getInstance().getDidTag();
            decision = "9";
            repairStore.setDecision("9");
            JSONObject json = new JSONObject();
            JSONObject appJson = new JSONObject();
            json.put("source", "server");
            json.put("did", "");
            json.put("didTag", "");

            appJson.put("source", "app");
            appJson.put("did", DidClient.getInstance().getDid());
            appJson.put("didTag", DidClient.getInstance().getDidTag());
            JSONArray array = new JSONArray();
            array.put(json);
            array.put(appJson);

            // The server entry stays empty and the app entry carries DidClient's current did and
            // tag; the array is kept in memory and in the store.
            repairJson = array.toString();
            repairStore.setRepairJson(repairJson);
            EventTracker.getInstance(context).logEvent(EventKey.KEY_START_CORRECT_REQUEST, 0, null);
            handleIdCorrect(this.odid, decision, false, false, null, 1, false);
        } catch (Throwable ignored) {
        }
    }

    /**
     * agreePrivacy true means consent is still pending, so the method waits for it; false means
     * consent is already given.
     */
    public void init(boolean agreePrivacy, boolean retryUse,
                     ResponseDidCallback callback, DidRequestTrace trace) {
        boolean locked = false, shouldFetch = false, needRepair = false;
        try {
            if (repairStore.isRepaired()) {
                repairStore.setRepaired(true);
            }
            // Blocking lock, unlike setFetchDid's tryLock, so a concurrent host push during init
            // is dropped.
            stateLock.lock();
            locked = true;
            this.callback = callback;
            if (agreePrivacy) {
                // The latch is created before any path that might call waitUserAgreeNotify or
                // tryReSendRequest, which test it for null.
                agreeLatch = new CountDownLatch(1);
                TaskScheduler.getInstance().execute(new FlushTask(this));
            } else {
                DebugLog2.debug("User has Agreed!");
                userAgreed.set(true);
                PrivacyState.getInstance().onUserAgreed();
            }
            // Assignment inside the condition stores the clone result in isClonePhone, which later
            // decides whether retries are scheduled.
            if (isClonePhone = com.kuaishou.dfp.util.DfpUtils.isClonePhone(context)) {
                DebugLog2.info("found clone phone here! clean old data");
                // A clone resets every stored repair value, including the check time, so the next
                // handleIdCorrectCheck is not in cooling-off.
                LocalDidStore.getInstance(context).clear();
                repairStore.setRepaired(false);
                repairStore.setDecision("");
                repairStore.setRepairJson("");
                repairStore.setRepairTime(0);
                repairStore.setCheckTime(0);
                repairStore.setRepairDay("");
                repairStore.setRepairCount(0);
                if (!agreePrivacy) {
                    DebugLog2.debug("clone + agreed Privacy now to repair id!");
                    // With consent already given, a clone starts a correction right away using
                    // DidClient's did as the odid.
                    notifyOdidAndRepair(DidClient.getInstance().getDid());
                }
            } else {
                Pair<String, String> didPair;
                //优先从隐私目录里拿
                boolean needCheck = false;
                // The privacy-directory copy is preferred; falling back to the sd store sets
                // needCheck so that copy is verified against sdd.
                if ((didPair = LocalDidStore.getInstance(context).getPrivacyDid()) != null
                        && !TextUtils.isEmpty(didPair.first)) {
                    DebugLog2.debug("get did from privace :" + didPair.first + " " + didPair.second);
                } else {
                    needCheck = true;
                    didPair = LocalDidStore.getInstance(context).getSdDid(context);
                }
                //本地缓存过
                if (didPair != null && !TextUtils.isEmpty(didPair.first)) {
                    didTag = didPair.second;
                    DebugLog2.debug("local get saved tag:" + didTag);
                    did = didPair.first;
                    // Delivers the local did unless it matches DidClient's did and tag exactly;
                    // e.g. equal did and tag means no callback, while an empty tag always
                    // delivers.
                    if (TextUtils.isEmpty(didTag) || !did.equals(DidClient.getInstance().getDid())
                            || !didTag.equals(DidClient.getInstance().getDidTag())) {
                        DebugLog2.debug("return did by local here:" + did);
                        this.callbackDid(did, didTag, "11");
                    } else {
                        DebugLog2.debug("did by local same with client!");
                    }
                    if (needCheck) {
                        //检查本地缓存的did是不是在sdd里
                        checkDidInSdd(did, didTag);
                    }
                    // With consent given: an unrepaired local did triggers a correction with
                    // decision "11"; a repaired one gets the periodic check instead.
                    if (!agreePrivacy) {
                        //首次需要修复ID状态
                        if (!repairStore.isRepaired()) {
                            decision = "11";
                            DebugLog2.debug("local need to repair id!");
                            needRepair = true;
                        } else {
                            DebugLog2.debug("local has did and repaired ! try repair check here!");
                            handleIdCorrectCheck(1);
                            //did 来自隐私目录时检查SD卡
                            if (!needCheck) {
                                DebugLog2.debug("local has did and repaired ! to check sd");
                                Pair<String, String> sddPair = LocalDidStore.getInstance(context).getSdDid(context);
                                // A did from the privacy directory must also be on the sd store; a
                                // missing or different sd copy schedules retries.
                                if (sddPair == null || !did.equals(sddPair.first)) {
                                    DebugLog2.debug("local has did and repaired ! add retry for sd");
                                    DebugLog2.info("Did addRetryWays-1");
                                    scheduleRetry();
                                }
                            }
                            // Returning here skips the fetch, correction and fallback steps below;
                            // finally still unlocks.
                            return;
                        }
                    }
                } else {
                    // No local did: unless repaired, consent-given users go through
                    // waitUserAgreeNotify below.
                    if (!repairStore.isRepaired()) {
                        DebugLog2.info("no did in local! need fetch!!!");
                        shouldFetch = true;
                    } else {
                        DebugLog2.debug("no did in local but repaired! try repair check here!");
                        handleIdCorrectCheck(1);
                    }
                }
            }
            // Set before handleRealDfpLite, which writes into it for scene 1.
            requestTrace = trace;
            if (agreePrivacy) {
                // A missing did or tag triggers a fetch; if both are cached, decision "11" is
                // recorded for the later correction.
                if (TextUtils.isEmpty(did) || TextUtils.isEmpty(didTag)) {
                    DebugLog2.debug("Fetch Id!!");
                    EventTracker.getInstance(context).onEvent(EventKey.KEY_FETCH_ID, 0, null);
                    this.handleRealDfpLite(true, retryUse, 1, false);
                } else {
                    DebugLog2.debug("need privacy but retrieve id： " + did);
                    decision = "11";
                }
            } else {
                if (needRepair) {
                    DebugLog2.info("local stored did but never repair!!");
                    EventTracker.getInstance(context).logEvent(EventKey.KEY_START_CORRECT_REQUEST, 0, null);
                    JSONObject json = new JSONObject();
                    JSONObject appJson = new JSONObject();
                    json.put("source", "server");
                    json.put("did", "");
                    json.put("didTag", "");

                    appJson.put("source", "app");
                    appJson.put("did", DidClient.getInstance().getDid());
                    appJson.put("didTag", DidClient.getInstance().getDidTag());
                    JSONArray array = new JSONArray();
                    array.put(json);
                    array.put(appJson);
                    // The local did becomes the odid; unlike notifyOdidAndRepair, repairJson is
                    // only kept in memory here.
                    odid = did;
                    repairJson = array.toString();
                    handleIdCorrect(odid, decision, false,
                            false, null, 1, false);
                } else if (shouldFetch) {
                    DebugLog2.debug("old user local stored did is empty,only correct id ??");
                    // agreePrivacy is false on this path, so agreeLatch is null unless an earlier
                    // init created it, and waitUserAgreeNotify then takes its no-latch branch.
                    this.waitUserAgreeNotify();
                }
            }
            //agreePrivacy 为需等待隐私同意。shouldFetch 为本地没有did。needRepair 为本地did未修复。isClonePhone是分身
            //兜底方案
            if (agreePrivacy || shouldFetch || isClonePhone || needRepair) {
                if (!repairStore.isRepaired()) {
                    DebugLog2.info("Did addRetryWays -2");
                    scheduleRetry();
                }
            }

        } catch (TimeoutException e) {
            // Only a timeout whose message contains "mini" is handled: delivery and correction are
            // both marked done so nothing else fires, retries are released and error -7 is
            // reported.
            if (e.getMessage().contains("mini")) {
                DebugLog2.info("over time do nothing");
                didCallbackSent.set(true);
                idCorrectSaved.set(true);
                release();
                if (this.callback != null) {
                    this.callback.onError(-7, "overtime for isCompliance = true");
                }
            }
        } catch (Throwable e) {
            // Any other failure is reported as -2 with the stack trace.
            String message = com.kuaishou.dfp.util.DfpUtils.getStackTrace(e);
            if (this.callback != null) {
                this.callback.onError(-2, message);
            }
        } finally {
            // locked guards against unlocking when lock() was never reached.
            if (locked && stateLock.isLocked()) {
                stateLock.unlock();
            }
        }
    }

    /**
     * 等待用户同意隐私后发起 id 修复请求
     */
    public void waitUserAgreeNotify() {
        // Builds the correction request after consent. With no latch it treats the caller as an
        // existing user; if consent is already recorded it goes on at once; otherwise it blocks
        // until the latch opens.
        DebugLog2.debug("Enter :waitUserAgreeNotify");
        boolean notLocked = false;
        boolean needCheck = false;
        boolean needFail = false;
        try {
            //本地旧did
            String localDid = DidClient.getInstance().getDid();
            String localDidTag = DidClient.getInstance().getDidTag();
            // No latch: DidClient's did and tag are reused, decision "1", and needCheck skips the
            // host callback below.
            if (agreeLatch == null) {
                DebugLog2.info("old user should check!!");
                did = localDid;
                didTag = localDidTag;
                DebugLog2.debug("old user only need repair! did " + did + " tag " + didTag);
                decision = "1";
                needCheck = true;
            } else {
                if (userAgreed.get()) {
                    DebugLog2.debug("user agreed before our init???");
                    if (TextUtils.isEmpty(decision)) {
                        decision = "2";
                    }
                    // needFail makes the correction go out with retryUse false.
                    needFail = true;
                } else {
                    //会卡在这里直到用户同意
                    agreeLatch.await();
                    stateLock.lock();
                    notLocked = true;
                }

            }
            JSONObject json = new JSONObject();
            JSONObject appJson = new JSONObject();
            // With no callback both JSON objects stay empty, so repairJson becomes an array of two
            // empty objects.
            if (null != callback) {
                appJson.put("source", "app");
                appJson.put("did", localDid);
                appJson.put("didTag", localDidTag);

                if (TextUtils.isEmpty(did)) {
                    DebugLog2.info("Host now did! = " + localDid + " didtag: " + localDidTag);
                    odid = DidClient.getInstance().getOdid();
                    DebugLog2.info("Host need to told odid here! odid: " + odid + " errorCode = " + errorCode);
                    decisionTag = "3";
                    // Error mapping when no did was obtained: -2 gives "5" if the message mentions
                    // a reset, else "4"; -17 gives tag "1" and "13"; -1 gives "3"; -33 gives "10:"
                    // plus the message; anything else, including 0, gives "7".
                    if (0 != errorCode) {
                        DebugLog2.debug("id request error code ! " + errorMessage);
                        if (-2 == errorCode) {
                            // 网络断开的错误
                            if (!TextUtils.isEmpty(errorMessage) && errorMessage.contains("Net Connection need reset")) {
                                decision = "5";
                            } else {
                                decision = "4";
                            }
                        } else if (-17 == errorCode) {
                            //id 被丢弃
                            DebugLog2.debug("server drop here! change tag");
                            decisionTag = "1";
                            decision = "13";
                        } else if (-1 == errorCode) {
                            decision = "3";
                        } else if (-33 == errorCode) {
                            decision = "10:" + errorMessage;
                        } else {
                            DebugLog2.info("id request may not complete");
                            //通用错误的情况全部改为代码 7 用于标识
                            decision = "7";
                        }
                    } else {
                        decision = "7";
                        DebugLog2.info("id request may not complete");
                    }
                    DebugLog2.debug("return odid: " + odid + " decision: " + decision + " tag: " + decisionTag);
                    json.put("source", "server");
                    json.put("did", "");
                    json.put("didTag", "");
                } else {
                    // With a did, it becomes the odid; the server entry carries it only when the
                    // host pushed one, which also forces decision "8".
                    decisionTag = didTag;
                    odid = did;
                    json.put("source", "server");
                    if (fetching.get()) {
                        decision = "8";
                        json.put("did", odid);
                        json.put("didTag", decisionTag);
                    } else {
                        json.put("did", "");
                        json.put("didTag", "");
                    }
                    DebugLog2.debug("waitUserAgreeNotify hgid:" + odid + " decision:" + decision + " tag:" + decisionTag);
                }
            }
            if (!needCheck) {
                // Skips the callback when the odid and tag already match DidClient's values.
                if (odid.equals(DidClient.getInstance().getDid()) && decisionTag.equals(DidClient.getInstance().getDidTag())) {
                    DebugLog2.debug("did by local same with client in decision!");
                } else {
                    if (callbackDid(this.odid, this.decisionTag, decision)) {
                        EventTracker.getInstance(context).logEvent(EventKey.KEY_DID_CALLBACK, 0, null);
                        if (com.kuaishou.dfp.util.DfpUtils.needCheckSdd(did, didTag)) {
                            TaskScheduler.getInstance().execute(new ReloadTask(this));
                        }
                    }
                }
            }
            DebugLog2.debug("start correct id request!");

            JSONArray array = new JSONArray();
            array.put(json);
            array.put(appJson);
            repairJson = array.toString();

            EventTracker.getInstance(context).logEvent(EventKey.KEY_START_CORRECT_REQUEST, 0, null);
            // Scene 1 bypasses the daily limit; retryUse is false only in the already-agreed case.
            handleIdCorrect(odid, decision, !needFail,
                    false, null, 1, false);
        } catch (Throwable e) {
            if (null != callback) {
                callback.onError(-2, DebugLog2.getStackTrace(e));
            }
        } finally {
            // notLocked is true only after this method took the lock, so a lock held by another
            // caller is not released here.
            if (notLocked && stateLock.isLocked()) {
                stateLock.unlock();
                DebugLog2.debug("unlock by waitUserAgreeNotify!");
            }
        }

    }

    /**
     * Released, but not cleared, by release; it is not assigned in this class's shown methods.
     */
    public DidRetryTask retryTask;

    /**
     * Unregistered and nulled by release.
     */
    public RetryReceiver receiver;


    public final void scheduleRetry() {
        // Returns at once while a schedule is active; only release clears the flag again.
        if (retryScheduled) {
            return;
        }
        DebugLog2.info("Did addRetryWays");
        retryScheduled = true;
        TaskScheduler.getInstance().execute(new NetworkListenerTask(this));

    }
}
