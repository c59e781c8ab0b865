/*
 * Finds share tokens in clipboard text, album images or caller-supplied text, turns each into
 * dialog data through RxJava pipelines, and records timing and status metrics for every run. init
 * must run first, because the watch, scan, request and handle entry points return early unless
 * isRunning sees the context, host and settings it stores. Each run resets and stamps the stats
 * for its task type (1 clipboard, 2 album, 3 text), subscribes its source on the background
 * scheduler, passes it through a token transformer and delivers results on the main scheduler. A
 * per-run AtomicReference is shared between the capture step and the success and error consumers.
 * Subscriptions gather in a lazily created CompositeDisposable that cancelTasks disposes and
 * drops, and the single instance comes from getInstance.
 */
package app.clipboard;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.util.Pair;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import azeroth.Azeroth;
import app.bridge4.ActivityHost;
import app.bridge4.EventCallback;
import app.bridge4.ExtendedEventCallback;
import app.bridge4.SessionBridgeUtils;
import app.bridge4.SessionHost;
import metrics.MetricPoint;
import metric.MetricRecord;
import sharedialog.DialogDetail;
import sharedialog.DialogInfo;
import bridgedata.ExtraInfo;
import sharedialog.ShowConfig;
import sharedialog.ShowDialogInfo;
import prefs.EditorUtils;
import threads.Schedulers;
import app.share5.ShareSdkLogger;
import app.stats.AlbumStats;
import app.stats.ClipboardStats;
import app.stats.TokenTaskStats;
import app.stats.TokenTextStats;
import util.CollectionUtils;
import util.StringUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Singleton manager for handling clipboard-based share tokens.
 * Consolidates clipboard watching, token extraction and error tracking.
 */
public class ClipboardTokenManager implements ClipboardHandler {
    public static final Gson gson = new Gson();

    // Flags: ensure single report per app session.
    public static volatile boolean dialogLogged = false;
    /**
     * Set by the first getLaunchType call, so only that first call in the process can return
     * firstColdLaunchToday.
     */
    public static volatile boolean firstLaunchDone = false;

    /**
     * The context, host and settings are assigned together by init, and isRunning treats the
     * manager as started only when all three are non-null.
     */
    public Context context;
    public ActivityHost clipboardHost;
    public ClipboardReader clipboardHelper;
    public ImageCacheManager tokenSaver;
    public ShareConfigManager configHolder;
    /**
     * Created on first use by each task method and set back to null by cancelTasks, so the next
     * task gets a fresh container. A disposed CompositeDisposable disposes anything added to it
     * later.
     */
    public CompositeDisposable disposables;
    public ShareSettings config;
    public SessionHost statsReporter;
    public String lastSource;
    /**
     * Holds the 100 ms activity poll started by runWhenActivityReady. cancelPolling disposes it
     * and clears it.
     */
    public Disposable pollDisposable;
    public int pollCount = 0;

    public ClipboardTokenManager() {}

    public ClipboardTokenManager(DefaultConstructorMarker marker) {}

    /**
     * Holder is initialised by the JVM on the first call, so the instance is built lazily, and
     * class initialisation makes that build happen once even with concurrent callers.
     */
    public static ClipboardTokenManager getInstance() {
        return Holder.INSTANCE;
    }

    // Lifecycle
    @Override
    public boolean isRunning() {
        // Becomes true only after init, since nothing else in the class assigns these three
        // fields.
        return context != null && clipboardHost != null && config != null;
    }

    @Override
    public ShareSettings getSettings() {
        return config;
    }

    @Override
    public void release() {
        // Does nothing before init, because configHolder is created there. Otherwise it only asks
        // the config holder to fetch its config.
        if (configHolder != null) {
            configHolder.fetchConfig();
        }
    }

    @Override
    public void startWatching() {
        if (!isRunning()) return;
        // Above API 28 the read waits for a live activity window, because Android 10 and later
        // return clipboard contents only to an app that has focus. Older versions read at once on
        // the calling thread.
        if (Build.VERSION.SDK_INT > 28) {
            runWhenActivityReady(this::readClipboardOnStart);
        } else {
            readClipboardOnStart();
        }
    }

    @Override
    public void startWatchingOnShow() {
        if (!isRunning()) return;
        // Same gating as startWatching, but it runs the on-show clipboard read instead of the
        // on-start one.
        if (Build.VERSION.SDK_INT > 28) {
            runWhenActivityReady(this::readClipboardOnShow);
        } else {
            readClipboardOnShow();
        }
    }

    @Override
    public void scanAlbum() {
        if (!isRunning()) return;
        // Type 2 resets the album stats and stamps the album task begin time, which reportCostTime
        // later subtracts from the dialog time.
        markTaskBegin(2);
        // Per-run holder written by TokenCapturer as items pass, then read by the album success
        // and error consumers.
        AtomicReference<String> recordListener = new AtomicReference<>("");
        recordListener.set("");

        Disposable disposable = Observable.create(new AlbumQrScanner(this))
                .subscribeOn(Schedulers.background)
                .doOnNext(new TokenCapturer(recordListener))
                .compose(tokenTransformer())
                .observeOn(Schedulers.main)
                .subscribe(new AlbumSuccessConsumer(this, recordListener),
                        new AlbumErrorConsumer(this, recordListener));
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    // Token lifecycle
    public final ObservableTransformer<TokenException, DialogInfo> tokenTransformer() {
        // A new TokenPipeline bound to this manager is built on each call, so pipelines never
        // share transformer state.
        return new TokenPipeline(this);
    }

    public final Observable<TokenException> createTokenSource() {
        return Observable.create(new ClipboardTokenSource(this));
    }

    /**
     * pollCount is reset only when a live poll is actually disposed. An already disposed or absent
     * poll leaves the counter untouched.
     */
    public final void cancelPolling() {
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollCount = 0;
            pollDisposable.dispose();
            pollDisposable = null;
        }
    }

    @Override
    public void cancelTasks() {
        // The field is nulled even when it was already disposed, so the next task method builds a
        // new container rather than adding to a dead one.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        disposables = null;
    }

    public final String getLaunchType() {
        // Returns an empty string before init. After init, statsReporter is either the host from
        // the settings or the no-op reporter.
        if (clipboardHost == null) {
            return "";
        }
        boolean coldLaunch = statsReporter.isColdLaunch();
        boolean firstLaunchToday = statsReporter.isFirstLaunchToday();
        // Example: a cold launch that is also the first launch today gives firstColdLaunchToday on
        // the first call; every later cold call gives coldLaunch, and any warm start gives
        // hotLaunch.
        String launchType = coldLaunch && firstLaunchToday && !firstLaunchDone
                ? "firstColdLaunchToday" : coldLaunch ? "coldLaunch" : "hotLaunch";
        firstLaunchDone = true;
        return launchType;
    }

    // Activity and polling
    public final boolean isActivityAlive(Activity act) {
        // The window and decor view checks guard runWhenActivityReady, which posts to the decor
        // view straight after this returns true.
        return act != null
                && !act.isFinishing()
                && !act.isDestroyed()
                && act.getWindow() != null
                && act.getWindow().getDecorView() != null;
    }

    /**
     * Needs init, because clipboardHost is dereferenced without a check. The callers shown here
     * reach it only after isRunning passes.
     */
    public final void runWhenActivityReady(Runnable runnable) {
        Activity current = clipboardHost.getActivity();
        if (isActivityAlive(current)) {
            // Posting to the decor view runs the runnable on the main thread after the window's
            // queued work, rather than inside the caller's frame.
            current.getWindow().getDecorView().post(runnable);
            return;
        }
        // Any earlier poll is disposed first, so at most one retry poll exists at a time.
        cancelPolling();
        // Ticks every 100 ms on the main scheduler. Each tick hands the runnable to
        // ActivityFocusRetry, and failures go to ClipboardErrorHandler.
        pollDisposable = Observable.interval(100L, 100L, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.main)
                .subscribe(new ActivityFocusRetry(this, runnable), new ClipboardErrorHandler(this));
    }

    /**
     * Builds a JSON string from the settings listener element, stored under extParams, and the
     * source. Example: no listener and source push gives a JSON object with source set to push. It
     * returns null when neither value is present or when building throws.
     */
    public final String buildExtParams(String source) {
        try {
            JsonObject params = new JsonObject();
            ShareSettings settings = config;
            if (settings != null && settings.getListener() != null) {
                params.add("extParams", config.getListener());
            }
            if (!StringUtils.isEmpty(source)) {
                params.addProperty("source", source);
            }
            if (params.size() > 0) {
                return params.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void init(@NonNull Context context, @NonNull ActivityHost host, @NonNull ShareSettings config) {
        this.context = context;
        this.clipboardHost = host;
        this.config = config;
        this.clipboardHelper = new ClipboardReader(context);
        this.tokenSaver = new ImageCacheManager(context, host, config);

        // config.getDefaultVersion runs before the null-safe session host check, so config must be
        // non-null here, as the NonNull annotation states.
        this.configHolder = new ShareConfigManager(context, config.getDefaultVersion());

        // Without a session host in the settings, a NoopStatsReporter is used, so statsReporter is
        // never null after init.
        if (config.sessionHost != null) {
            this.statsReporter = config.sessionHost;
        } else {
            this.statsReporter = new NoopStatsReporter(null);
        }
    }

    // Stats
    public final void markShowDialogTime(int type) {
        // Type 1 maps to the clipboard stats, 2 to the album stats and 3 to the text stats. Any
        // other value is ignored here and in the other mark methods.
        if (type == 1) {
            TokenTaskStats.getClipboardStats().mShowDialogTime = System.currentTimeMillis();
        } else if (type == 2) {
            TokenTaskStats.getAlbumStats().mShowDialogTime = System.currentTimeMillis();
        } else if (type == 3) {
            TokenTaskStats.getTokenTextStats().mShowDialogTime = System.currentTimeMillis();
        }
    }

    /**
     * Clears the previous run's stats before stamping the begin time, so old end stamps do not mix
     * into the new run's cost figures.
     */
    public final void markTaskBegin(int type) {
        if (type == 1) {
            TokenTaskStats.clipboardStats.cleanInfo();
            TokenTaskStats.getClipboardStats().mClipboardTaskBegin = System.currentTimeMillis();
        } else if (type == 2) {
            TokenTaskStats.albumStats.cleanInfo();
            TokenTaskStats.getAlbumStats().mAlbumTaskBegin = System.currentTimeMillis();
        } else if (type == 3) {
            TokenTaskStats.tokenTextStats.cleanInfo();
            TokenTaskStats.getTokenTextStats().mTokenTextTaskBegin = System.currentTimeMillis();
        }
    }

    /**
     * begin true stamps the start of the show step and false stamps its end. reportCostTime turns
     * the pair into a duration.
     */
    public void markShowAny(int type, boolean begin) {
        if (type == 1) {
            if (begin) {
                TokenTaskStats.getClipboardStats().mShowAnyBegin = System.currentTimeMillis();
            } else {
                TokenTaskStats.getClipboardStats().mShowAnyEnd = System.currentTimeMillis();
            }
        } else if (type == 2) {
            if (begin) {
                TokenTaskStats.getAlbumStats().mShowAnyBegin = System.currentTimeMillis();
            } else {
                TokenTaskStats.getAlbumStats().mShowAnyEnd = System.currentTimeMillis();
            }
        } else if (type == 3) {
            if (begin) {
                TokenTaskStats.getTokenTextStats().mShowAnyBegin = System.currentTimeMillis();
            } else {
                TokenTaskStats.getTokenTextStats().mShowAnyEnd = System.currentTimeMillis();
            }
        }
    }

    /**
     * Stamps the start-up step boundaries. createStartUpSource stamps the begin side when it
     * builds the start-up observable.
     */
    public void markStartUp(int type, boolean begin) {
        if (type == 1) {
            if (begin) {
                TokenTaskStats.getClipboardStats().mStartUpBegin = System.currentTimeMillis();
            } else {
                TokenTaskStats.getClipboardStats().mStartUpEnd = System.currentTimeMillis();
            }
        } else if (type == 2) {
            if (begin) {
                TokenTaskStats.getAlbumStats().mStartUpBegin = System.currentTimeMillis();
            } else {
                TokenTaskStats.getAlbumStats().mStartUpEnd = System.currentTimeMillis();
            }
        } else if (type == 3) {
            if (begin) {
                TokenTaskStats.getTokenTextStats().mStartUpBegin = System.currentTimeMillis();
            } else {
                TokenTaskStats.getTokenTextStats().mStartUpEnd = System.currentTimeMillis();
            }
        }
    }

    // Log and report
    @Override
    public void reportStatus(int type, String request, boolean isOk, String imagePath) {
        // Only success stamps the dialog time. A failure leaves the last stamp in place, so the
        // total cost may be negative and clamp to zero.
        if (isOk) {
            markShowDialogTime(type);
            // The host is notified before the metric is logged, with code 10000 on success and
            // 10014 on failure, and the same message text goes to both.
            clipboardHost.notifyStatus(type, 10000, "token task success bytext");
            reportTokenStatus(type, imagePath, "SUCCESS", 10000, "token task success bytext");
        } else {
            clipboardHost.notifyStatus(type, 10014, "token task failed bytext");
            reportTokenStatus(type, imagePath, "FAIL", 10014, "token task failed bytext");
        }
        // Runs for both outcomes. request only matters for type 3, where it is stored as the
        // source.
        reportCostTime(type, request);
    }

    // Reports the first dialog of a cold launch on the first launch of the day, once per process.
    public void reportColdLaunchDialog(ShowDialogInfo dialogInfo, String source) {
        boolean coldLaunch = statsReporter.isColdLaunch();
        boolean firstLaunchToday = statsReporter.isFirstLaunchToday();
        // The flag is set before the callback is sent, so later dialogs in the same process are
        // never reported, even when the first callback fails.
        if (!dialogLogged && coldLaunch && firstLaunchToday) {
            dialogLogged = true;
            JsonObject extParams = null;
            String subBiz = "";
            String shareId = "";
            ShowDialogInfo.ShowDialogModel model;
            // Missing model parts leave subBiz and shareId empty. extParams is sent only when the
            // model's element is a JSON object and stays null otherwise.
            if (dialogInfo != null && (model = dialogInfo.mShowDialogModel) != null) {
                subBiz = StringUtils.emptyIfNull(model.mOriginSubBiz);
                JsonElement modelExtParams = model.mExtParams;
                if (modelExtParams != null && modelExtParams.isJsonObject()) {
                    extParams = model.mExtParams.getAsJsonObject();
                }
                DialogDetail detail = model.mDialogInfoModel;
                if (detail != null) {
                    shareId = StringUtils.emptyIfNull(detail.mShareId);
                }
            }
            statsReporter.sendCallback(subBiz, shareId, source, extParams);
        }
    }

    // Helpers
    public final boolean matchesRegex(String regex, CharSequence input) {
        // Empty input or an empty pattern returns false without compiling anything.
        if (StringUtils.isEmpty(input) || StringUtils.isEmpty(regex)) {
            return false;
        }
        // find accepts a match anywhere in the input, not only a whole-string match. The pattern
        // is compiled again on each call.
        return Pattern.compile(regex).matcher(input).find();
    }

    /**
     * Wraps a DialogInfoEmitter for the pair in a new Observable each time it is called. Nothing
     * runs until that Observable is subscribed.
     */
    public static Observable createFromPair(ClipboardTokenManager manager, Pair pair) {
        return Observable.create(new DialogInfoEmitter(manager, pair));
    }

    public static Observable createStartUpSource(ClipboardTokenManager manager, TokenException token) {
        // The start-up begin time is stamped when the Observable is built, not when it is
        // subscribed. The 5 second timeout signals an error if no item arrives in that window.
        manager.markStartUp(token.mType, true);
        return Observable.create(new ConfigCacheStep(manager, token)).timeout(5L, TimeUnit.SECONDS);
    }

    public static Observable createShowAnySource(ClipboardTokenManager manager, TokenException token) {
        // Same shape as createStartUpSource, but it stamps the show step begin and wraps a
        // TokenReporter for the token.
        manager.markShowAny(token.mType, true);
        return Observable.create(new TokenReporter(manager, token)).timeout(5L, TimeUnit.SECONDS);
    }

    public static void handleTokenError(ClipboardTokenManager manager, Throwable throwable) {
        // Only TokenException errors with one of the three listed codes act here. Every other
        // throwable passes through untouched.
        if (throwable instanceof TokenException) {
            TokenException err = (TokenException) throwable;
            if (err.errorCode == 10015 || err.errorCode == 360025 || err.errorCode == 10021) {
                // Writes an empty plain-text clip and stores an empty last text, which removes the
                // token text from the clipboard.
                manager.isSameContent("");
                ShareSdkLogger.logInfo(" clean clipboard by " + err.errorCode);
            }
        }
    }

    @Override
    public boolean isValidToken(String token) {
        if (configHolder != null) {
            // The configured pattern wins. The built-in pattern below is used only when the
            // configured one is empty.
            String temp = configHolder.getConfig().mShareTokenRegex;
            if (StringUtils.isEmpty(temp)) {
                temp = "[\\s\\S]*##(X[\\+\\-]?[A-Za-z0-9]+_[\\+\\-]?[A-Za-z0-9]+)##[\\s\\S]*|[\\s\\S]*##(X?[\\+\\-]?[A-Za-z0-9\\-_]+_[\\+\\-]?[A-Za-z0-9]+)##[\\s\\S]*[\\s\\S]*|[\\s\\S]*[\ud83d\udc39|\ud83d\udc2d|\ud83d\udc3c|\ud83c\udf40|\u2618|\ud83c\udf31|\ud83d\udcab|\ud83d\udc30|\ud83d\udc07|\ud83e\udd5c|\ud83e\udd6a](.{6,500}[\ud83d\udc39|\ud83d\udc2d|\ud83d\udc3c|\ud83c\udf40|\u2618|\ud83c\udf31|\ud83d\udcab|\ud83d\udc30|\ud83d\udc07|\ud83e\udd5c|\ud83e\udd6a])[\\s\\S]*|([\u200b|\u200c|\u200d]+)|[\u00a4\u20b1\u20ac\u20b3\u20a4\uffe1\u0444\u21a6\u00a7\u2016\u2023\ufe60\u04e8\u0436\u266f\u00a5&\u20a3\u20a9\u20bd\u20ad\u20a6\u03a9\u2109\u2107\u2205\u0393\u03a6\u03a3$](X[+\\\\-]?[A-Za-z0-9]+_[+\\\\-]?[A-Za-z0-9]+)[\u00a4\u20b1\u20ac\u20b3\u20a4\uffe1\u0444\u21a4\u00a7\u2016\u25c2\ufe60\u04e8\u0436\u266f\u00a5&\u20a3\u20a9\u20bd\u20ad\u20a6\u03a9\u2109\u2107\u2205\u0393\u03a6\u03a3$]|[\u00a4\u20b1\u20ac\u20b3\u20a4\uffe1\u0444\u21a6\u00a7\u2016\u2023\ufe60\u04e8\u0436\u266f\u00a5&\u20a3\u20a9\u20bd\u20ad\u20a6\u03a9\u2109\u2107\u2205\u0393\u03a6\u03a3$](X?[+\\\\-]?[A-Za-z0-9\\\\-_]+_[+\\\\-]?[A-Za-z0-9]+)[\u00a4\u20b1\u20ac\u20b3\u20a4\uffe1\u0444\u21a4\u00a7\u2016\u25c2\ufe60\u04e8\u0436\u266f\u00a5&\u20a3\u20a9\u20bd\u20ad\u20a6\u03a9\u2109\u2107\u2205\u0393\u03a6\u03a3$]|[\\s\\S]*##(X[\\+\\-]?[A-Za-z0-9]+_?[\\+\\-]?[A-Za-z0-9]+)##[\\s\\S]*|[\\s\\S]*##(X?[\\+\\-]?[A-Za-z0-9\\-_]+_?[\\+\\-]?[A-Za-z0-9]+)##[\\s\\S]*[\\s\\S]*|[\\s\\S]*##(X[\\+\\-]?[A-Za-z0-9]+_[\\+\\-]?[A-Za-z0-9]+)##[\\s\\S]*|[\\s\\S]*https?://[\\S^/]+/s/([A-Za-z0-9\\+\\-_]{8})[\\s\\S]*|[\\s\\S]*https?://[\\S^/]+/f/([A-Za-z0-9\\+\\-_]+)[\\s\\S]*|[\\s\\S]*https?://[a-z]\\.videoshare\\.example/([A-Za-z0-9\\+\\-_]+)[\\s\\S]*|[\\s\\S]*https?://[a-z]\\.videoshareapp\\.example/([A-Za-z0-9\\+\\-_]+)[\\s\\S]*|[\\s\\S]*##(X?[\\+\\-]?[A-Za-z0-9\\-_]+_[\\+\\-]?[A-Za-z0-9]+)##[\\s\\S]*|[\\s\\S]*[\ud83d\udc39|\ud83d\udc2d|\ud83d\udc3c|\ud83c\udf40|\u2618|\ud83c\udf31|\ud83d\udcab|\ud83d\udc30|\ud83d\udc07|\ud83e\udd5c|\ud83e\udd6a](.+[\ud83d\udc39|\ud83d\udc2d|\ud83d\udc3c|\ud83c\udf40|\u2618|\ud83c\udf31|\ud83d\udcab|\ud83d\udc30|\ud83d\udc07|\ud83e\udd5c|\ud83e\udd6a])[\\s\\S]*|[\\s\\S]*https?://[\\S^/]+/m/([A-Za-z0-9\\+\\-_]+)[\\s\\S]*";
            }
            return matchesRegex(temp, token);
        }
        // Returns false before init, since the config holder is created there.
        return false;
    }

    @Override
    public boolean isSameText(CharSequence content) {
        if (clipboardHelper != null) {
            // The comparison with the last seen text is left to ClipboardReader. Before init this
            // returns false.
            return clipboardHelper.isSameAsLast(content);
        } else {
            return false;
        }
    }

    /**
     * Writes the content to the system clipboard as a plain-text clip with an empty label, and
     * stores it as the helper's last text.
     */
    @Override
    public boolean isSameContent(CharSequence content) {
        if (clipboardHelper != null && clipboardHelper.clipboardManager != null) {
            ClipData clip = ClipData.newPlainText("", content);
            try {
                // The last text is updated and saved under catch_text only when the helper has
                // preferences, and it is saved before the clip is set.
                if (null != clipboardHelper.prefs) {
                    // Empty content is stored as an empty string, so the saved value is never the
                    // content's toString of an empty sequence.
                    if (StringUtils.isEmpty(content)) {
                        clipboardHelper.lastText = "";
                    } else {
                        clipboardHelper.lastText = content.toString();
                    }
                    EditorUtils.apply(clipboardHelper.prefs.edit().putString("catch_text", clipboardHelper.lastText));
                }
                clipboardHelper.clipboardManager.setPrimaryClip(clip);
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public CharSequence getClipboardText() {
        if (clipboardHelper != null) {
            // The false argument is passed through unchanged to ClipboardReader.readClipboard.
            // Before init this returns null.
            return clipboardHelper.readClipboard(false).getText();
        } else {
            return null;
        }
    }

    @Override
    public void saveToken(String filePath) {
        // Empty paths are dropped, as is any call made before init.
        if (tokenSaver != null && !StringUtils.isEmpty(filePath)) {
            tokenSaver.saveImageName(filePath);
        }
    }

    // Clipboard I/O
    public final void readClipboardOnStart() {
        // Type 1 resets the clipboard stats. initClipboard runs before the source is built, so the
        // helper is prepared before any read.
        markTaskBegin(1);
        AtomicReference<String> recordListener = new AtomicReference<>("");
        recordListener.set("");
        clipboardHelper.initClipboard();

        Disposable disposable = createTokenSource()
                .subscribeOn(Schedulers.background)
                .doOnNext(new ClipboardTokenConsumer(recordListener))
                .compose(new DedupTokenPipeline(this))
                .doOnNext(new ClipboardCleaner(this, recordListener))
                .doOnError(throwable -> handleTokenError(this, (Throwable) throwable))
                .observeOn(Schedulers.main)
                .subscribe(new ClipboardSuccessHandler(this, recordListener),
                        new DedupClipboardErrorHandler(this, recordListener));
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    /**
     * The same flow as readClipboardOnStart, but it uses the common token transformer and
     * CleanClipboardAction.
     */
    public final void readClipboardOnShow() {
        markTaskBegin(1);
        AtomicReference<String> recordListener = new AtomicReference<>("");
        recordListener.set("");
        clipboardHelper.initClipboard();

        Disposable disposable = createTokenSource()
                .subscribeOn(Schedulers.background)
                .doOnNext(new TokenResultConsumer(recordListener))
                .compose(tokenTransformer())
                .doOnNext(new CleanClipboardAction(this))
                .doOnError(throwable -> handleTokenError(this, (Throwable) throwable))
                .observeOn(Schedulers.main)
                .subscribe(new ClipboardResultHandler(this, recordListener),
                        new PasteboardErrorConsumer(this, recordListener));
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    // Request
    @Override
    public void requestToken(String shareToken, @NonNull String source, boolean addDisposables, ExtendedEventCallback listener) {
        // Type 3 stats are reset for each request. The source is always built with show false.
        if (!isRunning()) return;
        markTaskBegin(3);
        AtomicReference<String> recordListener = new AtomicReference<>("");
        recordListener.set("");

        Disposable disposable = createTokenSourceFor(shareToken, source, false)
                .subscribeOn(Schedulers.background)
                .doOnNext(new TokenCapturerC(recordListener))
                .compose(tokenTransformer())
                .observeOn(Schedulers.main)
                .subscribe(new TokenSuccessHandler(this, listener, recordListener, source),
                        new TokenFailHandlerNoUrl(this, listener, recordListener, source));

        // When addDisposables is false the subscription is not tracked, so cancelTasks cannot stop
        // it.
        if (addDisposables) {
            if (disposables == null) disposables = new CompositeDisposable();
            disposables.add(disposable);
        }
    }

    // Handle
    @Override
    public void handleToken(String shareToken, @NonNull String source, boolean show, boolean addDisposables, EventCallback listener) {
        // Like requestToken, but the caller's show flag reaches the token task, and success goes
        // to the handler that takes a plain EventCallback.
        if (!isRunning()) return;
        markTaskBegin(3);
        AtomicReference<String> recordListener = new AtomicReference<>("");
        recordListener.set("");

        Disposable disposable = createTokenSourceFor(shareToken, source, show)
                .subscribeOn(Schedulers.background)
                .doOnNext(new TokenCapturerB(recordListener))
                .compose(tokenTransformer())
                .observeOn(Schedulers.main)
                .subscribe(new TokenSuccessHandlerWithUrl(this, source, listener, recordListener),
                        new TokenFailHandler(this, listener, recordListener, source));

        if (addDisposables) {
            if (disposables == null) disposables = new CompositeDisposable();
            disposables.add(disposable);
        }
    }

    public final Observable<TokenException> createTokenSourceFor(String shareToken, String source, boolean show) {
        // TokenTextTask gets this manager, the source, the show flag and the token text. The
        // Observable does no work until it is subscribed.
        return Observable.create(new TokenTextTask(this, source, show, shareToken));
    }

    // Report
    public final void reportTokenFailure(String token, int code, String message) {
        // Forwards to the stats reporter's verifyToken with the code first. The boolean result is
        // ignored.
        statsReporter.verifyToken(code, token, message);
    }

    public final void reportCostTime(int type, String source) {
        if (type == 1) {
            ClipboardStats clipboardStats = TokenTaskStats.clipboardStats;
            // Each duration is end minus begin, clamped to zero when not positive. Example: begin
            // 1000 and end 1250 give 250; an end left at 0 with begin 1000 gives -1000, which is
            // stored as 0.
            clipboardStats.mCostTime.mReadClipboardCostTime = clipboardStats.mReadClipboardEnd - clipboardStats.mReadClipboardBegin;
            if (clipboardStats.mCostTime.mReadClipboardCostTime <= 0) {
                clipboardStats.mCostTime.mReadClipboardCostTime = 0;
            }
            clipboardStats.mCostTime.mStartUpCostTime = clipboardStats.mStartUpEnd - clipboardStats.mStartUpBegin;
            if (clipboardStats.mCostTime.mStartUpCostTime <= 0) {
                clipboardStats.mCostTime.mStartUpCostTime = 0;
            }
            clipboardStats.mCostTime.mShowAnyCostTime = clipboardStats.mShowAnyEnd - clipboardStats.mShowAnyBegin;
            if (clipboardStats.mCostTime.mShowAnyCostTime <= 0) {
                clipboardStats.mCostTime.mShowAnyCostTime = 0;
            }
            // The total spans from the task begin stamp to the dialog stamp set on success by
            // markShowDialogTime.
            clipboardStats.mCostTime.mAllCostTime = clipboardStats.mShowDialogTime - clipboardStats.mClipboardTaskBegin;
            if (clipboardStats.mCostTime.mAllCostTime <= 0) {
                clipboardStats.mCostTime.mAllCostTime = 0;
            }
            String logInfo = clipboardStats.toJson();
            ShareSdkLogger.logInfo("clipboard_log : " + logInfo);
            if (!StringUtils.isEmpty(logInfo)) {
                // Sample ratio 1.0 keeps every record. The stats JSON is serialised again here
                // rather than reusing logInfo.
                MetricRecord taskEvent = MetricRecord.builder().setPoint(MetricPoint.builder().sdkName("ks_share_lib").sampleRatio(1.0F).build()).setKey("KWAI_CLIPBOARD_TOKEN_TASK").setValue(clipboardStats.toJson()).setBiz("USER_GROWTH").build();
                Azeroth.get().getLogger().log(taskEvent);
            }
        } else if (type == 2) {
            AlbumStats albumStats = TokenTaskStats.albumStats;
            // Album timings are computed and sent only when scanned picture info exists. Otherwise
            // nothing is logged for type 2.
            if (!CollectionUtils.isEmpty(albumStats.mPictureScannedInfo)) {
                albumStats.mCostTime.mReadAlbumCostTime = albumStats.mReadAlbumEnd - albumStats.mReadAlbumBegin;
                if (albumStats.mCostTime.mReadAlbumCostTime <= 0) {
                    albumStats.mCostTime.mReadAlbumCostTime = 0;
                }
                albumStats.mCostTime.mAlbumScanCostTime = albumStats.mAlbumScanEnd - albumStats.mAlbumScanBegin;
                if (albumStats.mCostTime.mAlbumScanCostTime <= 0) {
                    albumStats.mCostTime.mAlbumScanCostTime = 0;
                }
                albumStats.mCostTime.mStartUpCostTime = albumStats.mStartUpEnd - albumStats.mStartUpBegin;
                if (albumStats.mCostTime.mStartUpCostTime <= 0) {
                    albumStats.mCostTime.mStartUpCostTime = 0;
                }
                albumStats.mCostTime.mShowAnyCostTime = albumStats.mShowAnyEnd - albumStats.mShowAnyBegin;
                if (albumStats.mCostTime.mShowAnyCostTime <= 0) {
                    albumStats.mCostTime.mShowAnyCostTime = 0;
                }
                albumStats.mCostTime.mAllCostTime = albumStats.mShowDialogTime - albumStats.mAlbumTaskBegin;
                if (albumStats.mCostTime.mAllCostTime <= 0) {
                    albumStats.mCostTime.mAllCostTime = 0;
                }
                String logInfo = albumStats.toJson();
                ShareSdkLogger.logInfo("album_log : " + logInfo);
                if (!StringUtils.isEmpty(logInfo)) {
                    MetricRecord taskEvent = MetricRecord.builder().setPoint(MetricPoint.builder().sdkName("ks_share_lib").sampleRatio(1.0F).build()).setKey("KWAI_ALBUM_SCAN_TASK").setValue(albumStats.toJson()).setBiz("USER_GROWTH").build();
                    Azeroth.get().getLogger().log(taskEvent);
                }
            }
        } else if (type == 3) {
            TokenTextStats tokenTextStats = TokenTaskStats.tokenTextStats;
            // Only the text task records the caller's source, which reportStatus passes in as
            // request.
            tokenTextStats.mSource = source;
            tokenTextStats.mCostTime.mStartUpCostTime = tokenTextStats.mStartUpEnd - tokenTextStats.mStartUpBegin;
            if (tokenTextStats.mCostTime.mStartUpCostTime <= 0) {
                tokenTextStats.mCostTime.mStartUpCostTime = 0;
            }
            tokenTextStats.mCostTime.mShowAnyCostTime = tokenTextStats.mShowAnyEnd - tokenTextStats.mShowAnyBegin;
            if (tokenTextStats.mCostTime.mShowAnyCostTime <= 0) {
                tokenTextStats.mCostTime.mShowAnyCostTime = 0;
            }
            tokenTextStats.mCostTime.mAllCostTime = tokenTextStats.mShowDialogTime - tokenTextStats.mTokenTextTaskBegin;
            if (tokenTextStats.mCostTime.mAllCostTime <= 0) {
                tokenTextStats.mCostTime.mAllCostTime = 0;
            }
            String logInfo = tokenTextStats.toJson();
            ShareSdkLogger.logInfo("token_text_log : " + logInfo);
            if (!StringUtils.isEmpty(logInfo)) {
                MetricRecord taskEvent = MetricRecord.builder().setPoint(MetricPoint.builder().sdkName("ks_share_lib").sampleRatio(1.0F).build()).setKey("KWAI_CUSTOM_TASK").setValue(tokenTextStats.toJson()).setBiz("USER_GROWTH").build();
                Azeroth.get().getLogger().log(taskEvent);
            }
        }
    }

    /**
     * Sends one metric per status with the image path under the token key. An empty path with code
     * 10003 or 10006 sends nothing.
     */
    public final void reportTokenStatus(int type, String imagePath, String status, int code, String message) {
        if (StringUtils.isEmpty(imagePath) && (code == 10003 || code == 10006)) {
            return;
        }
        // An unknown type gives an empty event name, and the record is still built and logged.
        String eventName = type == 1 ? "CLIPBOARD_TOKEN" : type == 2 ? "ALBUM_TOKEN" : type == 3 ? "TOKEN_TEXT_TOKEN" : "";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", imagePath);
        jsonObject.addProperty("errorCode", code);
        jsonObject.addProperty("errorMsg", message);
        jsonObject.addProperty("status", status);
        MetricRecord taskEvent = MetricRecord.builder().setPoint(MetricPoint.builder().sdkName("ks_share_lib").sampleRatio(1.0F).build()).setKey(eventName).setValue(jsonObject.toString()).setBiz("USER_GROWTH").build();
        Azeroth.get().getLogger().log(taskEvent);
    }

    /**
     * Carries a token run's state as the item type of the pipelines and also as their error type,
     * which is why handleTokenError checks for it. As an inner class it needs an enclosing manager
     * instance.
     */
    public class TokenException extends Throwable {
        public static final long serialVersionUID = 5494249798087112930L;
        public long clipboardTs = -1L;
        public String tokenText = "";
        public String errorMsg = "";
        /**
         * Defaults hold until setCallbackResult or the pipeline steps overwrite them: error code
         * 1, result false and timestamp -1.
         */
        public int errorCode = 1;
        public boolean result = false;
        public ShowConfig.StartUpConfig mConfig = null;
        public DialogInfo mDialogInfo = null;
        public final int mType;
        public String imagePath;
        public String tokenSource;

        public TokenException(int type) {
            mType = type;
            imagePath = "";
            tokenSource = "";
            clipboardTs = -1L;
        }

        /**
         * Replaces all four result fields together, so no value from an earlier call survives.
         */
        public void setCallbackResult(boolean isOk, String content, int code, String message) {
            result = isOk;
            tokenText = content;
            errorCode = code;
            errorMsg = message;
        }
    }

    /**
     * Used by init when the settings carry no session host. Each method forwards to the
     * SessionBridgeUtils helper with the same name, passing itself.
     */
    public static class NoopStatsReporter implements SessionHost {
        public NoopStatsReporter() {}

        public NoopStatsReporter(DefaultConstructorMarker marker) {}

        @Override
        public boolean isSupportedEvent(int eventType, String eventName) {
            return SessionBridgeUtils.isSupportedEvent(this, eventType, eventName);
        }

        @Override
        public String resolveSessionValue(ExtraInfo info, String source) {
            return SessionBridgeUtils.resolveSessionValue(this, info, source);
        }

        @Override
        public boolean isReady() {
            return SessionBridgeUtils.isReady(this);
        }

        @Override
        public boolean isColdLaunch() {
            return SessionBridgeUtils.isColdLaunch(this);
        }

        @Override
        public boolean checkPermission(int flags, String token, String message) {
            return SessionBridgeUtils.checkPermission(this, flags, token, message);
        }

        @Override
        public void sendCallback(String resultJson, String source, String extra, JsonObject extParams) {
            SessionBridgeUtils.sendCallback(this, resultJson, source, extra, extParams);
        }

        @Override
        public boolean isFirstLaunchToday() {
            return SessionBridgeUtils.isFirstLaunchToday(this);
        }

        @Override
        public String getSessionId() {
            return SessionBridgeUtils.getSessionId(this);
        }

        @Override
        public void setLastError(String message) {
            SessionBridgeUtils.setLastError(this, message);
        }

        @Override
        public boolean verifyToken(int errorCode, String token, String message) {
            return SessionBridgeUtils.verifyToken(this, errorCode, token, message);
        }
    }

    public static class Holder {
        /**
         * The marker constructor is used with null and has an empty body, just like the
         * no-argument one.
         */
        public static final ClipboardTokenManager INSTANCE = new ClipboardTokenManager(null);
    }
}
