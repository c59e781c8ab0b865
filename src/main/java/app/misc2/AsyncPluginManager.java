/*
 * Manages the on-demand install and loading of one dynamic plugin module, keyed by moduleName, on
 * top of the Dva plugin framework and RxJava. Callers use install or loadAsync, which hand the
 * work to the current LoadDelegate and deliver results on the main scheduler. The delegate is the
 * manager's state. PendingLoadDelegate stands in while Dva cannot be obtained.
 * InstallLoadDelegate, or MockLoadDelegate when the dev switch is on, runs silent or dialog-based
 * installs. Once the module is present the manager swaps to LoadedLoadDelegate, which completes at
 * once. Listeners are carried forward or fired on each swap, and dialog install outcomes are sent
 * as custom events through MetricsReporter.
 */
package app.misc2;

import android.app.Activity;
import android.util.Log;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.install.error.PluginInstallException;
import com.velbeno.gifshow.util.AsyncPluginDevUtil;
import com.velbeno.gifshow.util.AsyncPluginLoadException;
import com.velbeno.gifshow.util.LoadPolicy;
import com.velbeno.utility.SystemUtil;

import com.kwai.plugin.dva.install.DownloadListener;
import app.metrics2.EventReporter;
import schedulers.AppSchedulers;
import app.work.ListenerNotifier;
import app.work.PluginTask;
import plugin.download.PluginDownloadExtension;
import plugin.install.PluginInstallListener;
import com.kwai.plugin.dva.Dva.PluginInstallManager;
import com.kwai.sdk.switchconfig.SwitchConfig;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Subclasses supply findPlugin for the module's entry types. Everything else here is shared logic
 * that keys every lookup, priority and log line on moduleName.
 */
public abstract class AsyncPluginManager<T extends Enabled> {
    /**
     * Shared by every manager instance and by the static report method, so all modules emit
     * metrics through the same reporter.
     */
    public static final MetricsReporter reporter = new MetricsReporter(null);

    /**
     * Set once in the constructor. It is the single key passed to Dva, the switch config, the
     * download priority extension and every log and exception prefix.
     */
    @NotNull
    public final String moduleName;
    /**
     * Cached Dva instance. It stays null until Dva.instance() succeeds, so getDva retries on each
     * call until then.
     */
    public Dva dva;
    /**
     * Current loading strategy, created lazily by getLoadDelegate and replaced as the module moves
     * from pending to installing to loaded. It is public and non-final, so whatever was assigned
     * last wins.
     */
    public LoadDelegate<T> loadDelegate;

    public final String getModuleName() {
        return moduleName;
    }

    /**
     * Returns the cached instance when present. Otherwise it tries to obtain Dva and caches it. If
     * obtaining it throws, the error is logged and null is returned, leaving the field null so a
     * later call tries again.
     */
    @Nullable
    public final Dva getDva() {
        if (dva != null) {
            return dva;
        }
        try {
            dva = Dva.instance();
        } catch (Throwable throwable) {
            logError("Dva.instance", throwable);
        }
        return dva;
    }

    /**
     * Implementations return the plugin object for the given type, or null when it cannot be
     * resolved. Both loadAsync paths treat null, or a plugin whose isEnabled is false, as "not
     * found".
     */
    public abstract <S extends T> S findPlugin(Class<S> clazz);

    /**
     * Usage is reported when this method is called, not when the returned Completable is
     * subscribed. The Completable delivers its terminal event on the main scheduler.
     */
    @NotNull
    public final Completable install(@NotNull LoadPolicy loadPolicy) {
        Intrinsics.checkNotNullParameter(loadPolicy, "loadPolicy");
        PluginDownloadExtension.INSTANCE.reportUsageAsync(this.moduleName);
        // getLoadDelegate may create and install a new delegate as a side effect, so the first
        // call here also fixes which strategy the manager uses.
        Completable observeOn = getLoadDelegate().install(loadPolicy, null).observeOn(AppSchedulers.MAIN);
        Intrinsics.checkNotNullExpressionValue(observeOn, "getLoadDelegate().instal…veOn(KwaiSchedulers.MAIN)");
        return observeOn;
    }

    /**
     * Entry point for loadAsync with default arguments. The mask and marker are not consulted:
     * null is always passed as the install config, and the resulting Single emits on the main
     * scheduler.
     */
    @NotNull
    public static Single loadAsync$default(AsyncPluginManager asyncPluginManager, Class clazz, LoadPolicy loadPolicy, InstallConfig installConfig, int mask, Object marker) {
        Objects.requireNonNull(asyncPluginManager);
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(loadPolicy, "loadPolicy");
        Single observeOn = asyncPluginManager.getLoadDelegate().loadAsync(clazz, loadPolicy, null).observeOn(AppSchedulers.MAIN);
        Intrinsics.checkNotNullExpressionValue(observeOn, "getLoadDelegate().asyncL…veOn(KwaiSchedulers.MAIN)");
        return observeOn;
    }

    /**
     * Every info line is prefixed with "[module: name]" so logs from several managers can be told
     * apart. logError below uses the same prefix and also attaches the throwable.
     */
    public final void log(String message) {
        PluginLog.logger().info("AsyncPluginManager", "[module: " + this.moduleName + "] " + message);
    }

    public final void logError(String message, Throwable throwable) {
        PluginLog.logger().error("AsyncPluginManager", "[module: " + this.moduleName + "] " + message, throwable);
    }

    /**
     * Static entry to the shared reporter, for callers that have no manager instance.
     */
    @JvmStatic
    public static final void report(@NotNull String module, @NotNull String type, long startTime, boolean success, int retryCount, boolean downloaded, @Nullable Throwable throwable) {
        reporter.report(module, type, startTime, success, retryCount, downloaded, throwable);
    }

    /** Installs the module with loadPolicy and then emits true (an install failure ends in error). */
    public final io.reactivex.Observable<Boolean> loadDefault(@NotNull LoadPolicy loadPolicy) {
        return install(loadPolicy).andThen(io.reactivex.Observable.just(Boolean.TRUE));
    }

    /**
     * Lazily picks the strategy on first use and caches it. If Dva is unavailable it picks
     * Pending. If the module is already installed it picks Loaded. Otherwise it picks Install, or
     * Mock when the dev switch is on. Later calls return the cached delegate without re-checking,
     * so any change of state happens only through setLoadDelegate.
     */
    public final LoadDelegate<T> getLoadDelegate() {
        LoadDelegate<T> loadDelegate = this.loadDelegate;
        if (loadDelegate == null) {
            Dva dva = getDva();
            if (dva == null) {
                loadDelegate = new PendingLoadDelegate();
            } else if (isInstalled()) {
                loadDelegate = new LoadedLoadDelegate();
            } else {
                loadDelegate = AsyncPluginDevUtil.Companion.isEnabled() ? new MockLoadDelegate(dva) : new InstallLoadDelegate(dva);
            }
            // Going through the setter rather than assigning the field directly makes the chosen
            // strategy appear in the log.
            setLoadDelegate(loadDelegate);
        }
        return loadDelegate;
    }

    /**
     * Replaces the active strategy and logs its toString. Callers swap in a new delegate only from
     * getLoadDelegate, PendingLoadDelegate.resolveDelegate and InstallLoadDelegate.onInstalled.
     */
    public final void setLoadDelegate(LoadDelegate<T> loadDelegate) {
        this.loadDelegate = loadDelegate;
        log("loadDelegate: " + loadDelegate);
    }

    /**
     * Emits true when the module is installed, or when Dva reports its package as downloaded. It
     * emits false when Dva or its install manager is missing, or when the package is not
     * downloaded. The check runs on the async scheduler because it may touch storage through Dva.
     */
    @NotNull
    public final Single<Boolean> isDownloaded() {
        Single<Boolean> subscribeOn = Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                boolean installed = isInstalled();
                boolean downloaded = true;
                // An installed module counts as downloaded without asking the install manager at
                // all.
                if (!installed) {
                    Dva dva = getDva();
                    if (dva != null) {
                        PluginInstallManager pluginInstallManager = dva.getPluginInstallManager();
                        if (pluginInstallManager == null || !pluginInstallManager.isPluginDownloaded(getModuleName())) {
                            downloaded = false;
                        }
                    } else {
                        downloaded = false;
                    }
                }
                return downloaded;
            }
        }).subscribeOn(AppSchedulers.ASYNC);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "Single\n      .fromCallab…eOn(KwaiSchedulers.ASYNC)");
        return subscribeOn;
    }

    /**
     * Wraps a message and optional cause in the module-prefixed exception type that
     * MetricsReporter later reads an error code from.
     */
    public final AsyncPluginLoadException createLoadException(String message, Throwable cause) {
        return new AsyncPluginLoadException("[module: " + this.moduleName + "] " + message, cause);
    }

    /**
     * Default-argument form used throughout this class. The mask and marker are ignored, and the
     * exception is always built with a null cause.
     */
    public static AsyncPluginLoadException createLoadException$default(AsyncPluginManager asyncPluginManager, String message, Throwable cause, int mask, Object marker) {
        return asyncPluginManager.createLoadException(message, null);
    }

    /**
     * Checks three sources in order and stops at the first that says yes: the switch config entry
     * named after the module, Dva's loaded state, then whether Dva can return a plugin object for
     * the name. With no Dva, only the switch config can make this true.
     */
    public final boolean isInstalled() {
        if (SwitchConfig.isEnabled(this.moduleName)) {
            return true;
        }
        Dva dva = getDva();
        if (dva != null && dva.isLoaded(this.moduleName)) {
            return true;
        }
        Dva dva2 = getDva();
        return (dva2 != null ? dva2.getPlugin(this.moduleName) : null) != null;
    }

    /**
     * Strategy used while the module is missing and Dva is available. It keeps caller listeners
     * until the module is installed, then hands the manager over to LoadedLoadDelegate. It also
     * listens to Dva download events, so an install started elsewhere still triggers the
     * hand-over.
     */
    public class InstallLoadDelegate implements LoadDelegate<T> {
        /**
         * Callbacks waiting for the module. onInstalled performs them once this delegate is
         * replaced by the loaded one.
         */
        public final List<ActionCallback> listeners;
        public final DownloadListener installListener;
        public final Dva dva;

        /**
         * Registering the download listener here means the hand-over can fire even if install is
         * never called on this instance. onInstalled unregisters it.
         */
        public InstallLoadDelegate(@NotNull Dva dva) {
            Intrinsics.checkNotNullParameter(dva, "dva");
            this.dva = dva;
            this.listeners = new ArrayList<>();
            // Switches to the loaded delegate as soon as the module becomes available
            this.installListener = (long action, @NotNull String pluginName, int pluginType, int modulePriority, @Nullable String reason) -> {
                Intrinsics.checkNotNullParameter(pluginName, "<anonymous parameter 1>");
                // The event's fields are ignored. Any download event just re-checks isInstalled,
                // so progress events for other modules are harmless no-ops.
                if (AsyncPluginManager.this.isInstalled()) {
                    onInstalled();
                }
            };
            dva.getPluginInstallManager().addListener(this.installListener);
        }

        @Override
        public void addListener(@NotNull ActionCallback listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listeners.add(listener);
        }

        @Override
        public void removeListener(@NotNull ActionCallback listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listeners.remove(listener);
        }

        /**
         * Builds a Completable according to the policy. The installed check and the priority
         * update happen now, at call time, not at subscription. Whatever branch runs, a successful
         * completion calls onInstalled, so a caller that only installs still moves the manager to
         * the loaded state.
         */
        @NotNull
        @Override
        public Completable install(@NotNull LoadPolicy loadPolicy, @Nullable InstallConfig installConfig) {
            Intrinsics.checkNotNullParameter(loadPolicy, "loadPolicy");
            log("install, loadPolicy = [" + loadPolicy + "]");
            Completable complete;
            // Already present: completes at once, and onInstalled still runs on completion to
            // switch delegates.
            if (isInstalled()) {
                log("installed");
                complete = Completable.complete();
            } else if (loadPolicy == LoadPolicy.SILENT || loadPolicy == LoadPolicy.SILENT_IMMEDIATE || loadPolicy == LoadPolicy.SILENT_INIT || loadPolicy == LoadPolicy.SILENT_ENQUEUE) {
                int priority;
                switch (loadPolicy) {
                    case SILENT_IMMEDIATE:
                        priority = 40;
                        break;
                    case SILENT_INIT:
                        priority = 30;
                        break;
                    case SILENT_ENQUEUE:
                        priority = 20;
                        break;
                    default:
                        priority = 10;
                        break;
                }
                log("updatePluginDownloadPriority: " + priority);
                PluginDownloadExtension downloadExtension = PluginDownloadExtension.INSTANCE;
                downloadExtension.setPluginPriority(AsyncPluginManager.this.getModuleName(), priority);
                // The two module names in these literals depend on the module named in the next
                // line's literal, so that module receives the same priority so it is not
                // downloaded later than its user.
                if (AsyncPluginManager.this.getModuleName().equals("post") || AsyncPluginManager.this.getModuleName().equals("video")) {
                    downloadExtension.setPluginPriority("tmf_ffmpeg_full", priority);
                }
                complete = installSilently();
            } else if (loadPolicy == LoadPolicy.SILENT_IF_DOWNLOADED) {
                // If the package is not on disk yet, this fails with "no download" instead of
                // starting a download. Otherwise it proceeds to the same silent install as above.
                complete = AsyncPluginManager.this.isDownloaded().flatMapCompletable(new Function<Boolean, Completable>() {
                    @Override
                    public Completable apply(Boolean downloaded) throws Exception {
                        Intrinsics.checkNotNullParameter(downloaded, "it");
                        if (!downloaded) {
                            throw AsyncPluginManager.createLoadException$default(AsyncPluginManager.this, "no download", null, 2, null);
                        }
                        return Completable.complete();
                    }
                }).andThen(installSilently());
            } else if (loadPolicy == LoadPolicy.DIALOG) {
                // Shows an install dialog on the current activity. installConfig is passed through
                // unchanged.
                complete = installWithDialog(installConfig);
            } else if (loadPolicy == LoadPolicy.DIALOG_IF_DOWNLOADED) {
                // Same download gate as SILENT_IF_DOWNLOADED, but on success it continues to the
                // dialog install.
                complete = AsyncPluginManager.this.isDownloaded().flatMapCompletable(new Function<Boolean, Completable>() {
                    @Override
                    public Completable apply(Boolean downloaded) throws Exception {
                        Intrinsics.checkNotNullParameter(downloaded, "it");
                        if (!downloaded) {
                            throw AsyncPluginManager.createLoadException$default(AsyncPluginManager.this, "no download", null, 2, null);
                        }
                        return Completable.complete();
                    }
                }).andThen(installWithDialog(installConfig));
            } else if (loadPolicy == LoadPolicy.DIALOG_WITH_NEW_ACTIVITY) {
                complete = Completable.create(new DialogWithNewActivityInstall(this));
                Intrinsics.checkNotNullExpressionValue(complete, "Completable.create { emi…   }\n          })\n      }");
            } else {
                // Any other policy ends in an error, so doOnComplete and onInstalled are never
                // reached for it.
                complete = Completable.error(AsyncPluginManager.createLoadException$default(AsyncPluginManager.this, "unsupported load policy: " + loadPolicy, null, 2, null));
            }
            Completable result = complete.doOnComplete(new Action() {
                @Override
                public void run() {
                    onInstalled();
                }
            });
            Intrinsics.checkNotNullExpressionValue(result, "when {\n        isInstall…ModuleInstalled()\n      }");
            return result;
        }

        /**
         * Called from the dialog's retry callback. It does nothing here; MockLoadDelegate
         * overrides it to count down its simulated failures.
         */
        public void retry() {
        }

        /**
         * Starts Dva's install task for this module when subscribed, on the async scheduler, and
         * maps its success or failure onto the emitter.
         */
        public final Completable installSilently() {
            Completable observeOn = Completable.create(new CompletableOnSubscribe() {
                @Override
                public void subscribe(final CompletableEmitter emitter) {
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    log("silentInstall");
                    TimeUtil.currentTimeMillis();
                    InstallLoadDelegate.this.dva.getPluginInstallManager().installPlugin(getModuleName()).addListener(new PluginTask.TaskListener() {
                        @Override
                        public void onFailed(Exception exception) {
                            logError("silentInstall onFailed", exception);
                            AsyncPluginLoadException loadException = createLoadException("slient install failed", exception);
                            // In dev setups the helper may decide a failure should terminate the
                            // process rather than be delivered.
                            if (AsyncPluginDevUtil.shouldExitOnFailure(loadException)) {
                                SystemUtil.exitProcess();
                            }
                            // The isDisposed check and tryOnError keep a late failure after the
                            // subscriber has gone from being reported as an undeliverable error.
                            if (!emitter.isDisposed()) {
                                emitter.tryOnError(loadException);
                            }
                        }

                        @Override
                        public void onSucceed(Object result) {
                            log("silentInstall onSucceed");
                            if (!emitter.isDisposed()) {
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onProgress(float progress) {
                        }

                        @Override
                        public void onStart() {
                            // Forwards the start event through the notifier; progress updates are
                            // not relayed.
                            ListenerNotifier.notifyStart(this);
                        }
                    });
                }
            }).subscribeOn(AppSchedulers.ASYNC);
            Intrinsics.checkNotNullExpressionValue(observeOn, "Completable.create { emi…eOn(KwaiSchedulers.ASYNC)");
            return observeOn;
        }

        /**
         * Shows the install dialog on a live activity when subscribed. The dialog's callbacks
         * complete or fail the emitter and report a "dialog" metric. No scheduler is set here, so
         * the dialog is requested on the thread that subscribes.
         */
        public final Completable installWithDialog(final InstallConfig installConfig) {
            Completable create = Completable.create(new CompletableOnSubscribe() {
                @Override
                public void subscribe(final CompletableEmitter emitter) throws Exception {
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    log("installWithDialog");
                    ActivityContext context = ActivityContext.getInstance();
                    Intrinsics.checkNotNullExpressionValue(context, "ActivityContext.getInstance()");
                    // Records without an attached activity are dropped, so the search below only
                    // sees real Activity objects.
                    Iterable<ActivityContext.ActivityRecord> stack = context.getActivityStackWithState();
                    Intrinsics.checkNotNullExpressionValue(stack, "ActivityContext.getInsta…().activityStackWithState");
                    List<Activity> activities = new ArrayList<>();
                    for (ActivityContext.ActivityRecord record : stack) {
                        Intrinsics.checkNotNullExpressionValue(record, "it");
                        Activity activity = record.getActivity();
                        if (activity != null) {
                            activities.add(activity);
                        }
                    }
                    // Topmost activity that is not finishing
                    Activity currentActivity = null;
                    // Walks from the end of the list backwards. An activity that is finishing is
                    // skipped so the dialog is not attached to a window that is closing.
                    ListIterator<Activity> iterator = activities.listIterator(activities.size());
                    while (iterator.hasPrevious()) {
                        Activity activity = iterator.previous();
                        Intrinsics.checkNotNullExpressionValue(activity, "it");
                        if (!activity.isFinishing()) {
                            currentActivity = activity;
                            break;
                        }
                    }
                    // Fallback when every stacked activity is finishing or the stack is empty.
                    if (currentActivity == null) {
                        ActivityContext context1 = ActivityContext.getInstance();
                        Intrinsics.checkNotNullExpressionValue(context1, "ActivityContext.getInstance()");
                        currentActivity = context1.getCurrentActivity();
                    }
                    // Throwing inside the create callback makes RxJava deliver this exception as
                    // the Completable's error.
                    if (currentActivity == null) {
                        throw AsyncPluginManager.createLoadException$default(AsyncPluginManager.this, "current activity is null", null, 2, null);
                    }
                    Intrinsics.checkNotNullExpressionValue(currentActivity, "ActivityContext.getInsta…urrent activity is null\")");
                    log("installWithDialog current activity is " + currentActivity);
                    // Captured before the dialog opens, so the reported time_cost covers the whole
                    // time the user spends in it, retries included.
                    final long startTime = TimeUtil.currentTimeMillis();
                    DialogInstaller.INSTANCE.showInstallDialog(currentActivity, getModuleName(), new DialogCallback() {
                        @Override
                        public void onRetry() {
                            log("installWithDialog onRetry");
                            InstallLoadDelegate.this.retry();
                        }

                        @Override
                        public void onSuccess(int retryCount) {
                            // Mask 96 sets bits 32 and 64, so the metric goes out with downloaded
                            // false and no throwable; the passed retryCount is kept and the result
                            // is "success".
                            MetricsReporter.report$default(reporter, getModuleName(), "dialog", startTime, true, retryCount, false, null, 96, null);
                            log("installWithDialog onSuccess");
                            if (!emitter.isDisposed()) {
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onError(int retryCount, Exception exception, boolean cancelled) {
                            // Mask 32 only defaults downloaded to false, so the exception is kept.
                            // A null exception is reported with result "cancel", a non-null one
                            // with "error".
                            MetricsReporter.report$default(reporter, getModuleName(), "dialog", startTime, false, retryCount, false, exception, 32, null);
                            log("installWithDialog onError");
                            // A cancel, or a failure without an exception, becomes a "user cancel"
                            // cause, so subscribers always receive a non-null cause.
                            AsyncPluginLoadException loadException = createLoadException("install with dialog failed",
                                    exception == null || cancelled ? new RuntimeException("user cancel") : exception);
                            if (AsyncPluginDevUtil.shouldExitOnFailure(loadException)) {
                                SystemUtil.exitProcess();
                            }
                            if (!emitter.isDisposed()) {
                                emitter.tryOnError(loadException);
                            }
                        }
                    }, installConfig);
                }
            });
            Intrinsics.checkNotNullExpressionValue(create, "Completable.create { emi…       }, config)\n      }");
            return create;
        }

        /**
         * Hand-over to the loaded state. The download listener is removed first, so no further
         * events reach this instance.
         */
        public final void onInstalled() {
            this.dva.getPluginInstallManager().removeListener(this.installListener);
            // Only the delegate that is still current may switch the manager. A stale instance,
            // such as one replaced by another setLoadDelegate, or a second call after the switch,
            // returns here without performing listeners again.
            if (!Intrinsics.areEqual(AsyncPluginManager.this.loadDelegate, this)) {
                return;
            }
            LoadedLoadDelegate loadDelegate = new LoadedLoadDelegate();
            AsyncPluginManager.this.setLoadDelegate(loadDelegate);
            // Listeners are performed in registration order, after the manager already holds the
            // loaded delegate, so a listener that calls getLoadDelegate sees the new state.
            for (ActionCallback actionCallback : this.listeners) {
                actionCallback.perform();
            }
        }

        /**
         * Installs with the given policy, then resolves the plugin class. The lookup is built as a
         * separate Single so it runs only after the install completes.
         */
        @NotNull
        @Override
        public <S extends T> Single<S> loadAsync(@NotNull final Class<S> clazz, @NotNull LoadPolicy loadPolicy, @Nullable InstallConfig installConfig) {
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            Intrinsics.checkNotNullParameter(loadPolicy, "loadPolicy");
            // Calling install here applies its call-time effects, such as download priority, when
            // loadAsync is called.
            Completable install = install(loadPolicy, installConfig);
            Single<S> create = Single.create(new SingleOnSubscribe<S>() {
                @Override
                public void subscribe(SingleEmitter<S> emitter) {
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    S plugin = AsyncPluginManager.this.findPlugin(clazz);
                    // A plugin that exists but reports isEnabled false is treated the same as a
                    // missing one.
                    if (plugin != null && plugin.isEnabled()) {
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(plugin);
                        }
                    } else {
                        if (!emitter.isDisposed()) {
                            emitter.tryOnError(AsyncPluginManager.createLoadException$default(AsyncPluginManager.this, "plugin " + String.valueOf(clazz) + " not found", null, 2, null));
                        }
                    }
                }
            });
            Single<S> result = install.andThen(create);
            Intrinsics.checkNotNullExpressionValue(result, "install(loadPolicy, conf…l)\n          }\n        })");
            return result;
        }
    }

    public final class PendingLoadDelegate implements LoadDelegate<T> {
        public final List<ActionCallback> listeners = new ArrayList<>();

        @Override
        public void addListener(@NotNull ActionCallback listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listeners.add(listener);
        }

        @Override
        public void removeListener(@NotNull ActionCallback listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listeners.remove(listener);
        }

        @NotNull
        @Override
        public Completable install(@NotNull LoadPolicy loadPolicy, @Nullable InstallConfig installConfig) {
            Intrinsics.checkNotNullParameter(loadPolicy, "loadPolicy");
            // When Dva is still missing, resolveDelegate returns null and the call fails with "dva
            // is null". A later call tries again.
            LoadDelegate<T> resolveDelegate = resolveDelegate();
            Completable install = resolveDelegate != null ? resolveDelegate.install(loadPolicy, installConfig) : null;
            if (install != null) {
                return install;
            }
            Completable error = Completable.error(AsyncPluginManager.createLoadException$default(AsyncPluginManager.this, "dva is null", null, 2, null));
            Intrinsics.checkNotNullExpressionValue(error, "Completable.error(\n     …on(\"dva is null\")\n      )");
            return error;
        }

        @NotNull
        @Override
        public <S extends T> Single<S> loadAsync(@NotNull Class<S> clazz, @NotNull LoadPolicy loadPolicy, @Nullable InstallConfig installConfig) {
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            Intrinsics.checkNotNullParameter(loadPolicy, "loadPolicy");
            LoadDelegate<T> resolveDelegate = resolveDelegate();
            Single<S> loadAsync = resolveDelegate != null ? resolveDelegate.loadAsync(clazz, loadPolicy, installConfig) : null;
            if (loadAsync != null) {
                return loadAsync;
            }
            Single<S> error = Single.error(AsyncPluginManager.createLoadException$default(AsyncPluginManager.this, "dva is null", null, 2, null));
            Intrinsics.checkNotNullExpressionValue(error, "Single.error(\n        ex…on(\"dva is null\")\n      )");
            return error;
        }

        /**
         * Chooses the real strategy by the same rules as getLoadDelegate, installs it on the
         * manager and moves the buffered listeners onto it. If the new delegate is the loaded one,
         * its addListener performs each listener immediately.
         */
        public final LoadDelegate<T> resolveDelegate() {
            LoadDelegate<T> loadedLoadDelegate;
            Dva dva = AsyncPluginManager.this.getDva();
            if (dva == null) {
                loadedLoadDelegate = null;
            } else if (AsyncPluginManager.this.isInstalled()) {
                loadedLoadDelegate = new LoadedLoadDelegate();
            } else {
                loadedLoadDelegate = AsyncPluginDevUtil.Companion.isEnabled() ? new MockLoadDelegate(dva) : new InstallLoadDelegate(dva);
            }
            // With no Dva nothing changes: this instance stays current and keeps its listeners.
            if (loadedLoadDelegate != null) {
                AsyncPluginManager.this.setLoadDelegate(loadedLoadDelegate);
                for (ActionCallback actionCallback : this.listeners) {
                    loadedLoadDelegate.addListener(actionCallback);
                }
            }
            return loadedLoadDelegate;
        }
    }

    /**
     * Dev-only install strategy. For modules named in the mock list, it can force install failures
     * a set number of times, and it logs the call stack of each install request.
     */
    public final class MockLoadDelegate extends AsyncPluginManager<T>.InstallLoadDelegate {
        /**
         * True when this module's name is in the mock list; only then is the failing install hook
         * registered.
         */
        public boolean mocked;
        public List<String> mockModules;
        /**
         * How many more installs of a mocked module should fail. It is seeded from mockFailCount
         * and lowered by retry.
         */
        public int remainingFailures;

        public MockLoadDelegate(@NotNull Dva dva) {
            super(dva);
            Intrinsics.checkNotNullParameter(dva, "dva");
            Objects.requireNonNull(AsyncPluginDevUtil.Companion);
            // The list is split on commas with no trimming, so a value like "a, b" yields " b" and
            // matches no module named "b".
            this.mockModules = StringsKt.split(AsyncPluginDevUtil.mockModuleNames, new String[]{","}, false, 0);
            List<String> list = this.mockModules;
            boolean found = false;
            // Linear search for an exact match of this module's name in the mock list.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<String> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (Intrinsics.areEqual(it.next(), AsyncPluginManager.this.getModuleName())) {
                        found = true;
                        break;
                    }
                }
            }
            this.mocked = found;
            Objects.requireNonNull(AsyncPluginDevUtil.Companion);
            this.remainingFailures = AsyncPluginDevUtil.mockFailCount;
            if (this.mocked) {
                // The hook receives install events for every module. The check below limits
                // failures to names in the mock list, although the message always carries this
                // manager's module name.
                dva.getPluginInstallManager().addInstallListener(new PluginInstallListener() {
                    @Override
                    public void beforeInstall(@NotNull String name) {
                        Intrinsics.checkNotNullParameter(name, "name");
                        if (!mockModules.contains(name)) {
                            return;
                        }
                        Objects.requireNonNull(AsyncPluginDevUtil.Companion);
                        // Fails while the fail switch is on and the count is positive. With
                        // mockFailCount 2, the first two install attempts throw, and after two
                        // dialog retries the count reaches 0 and the install proceeds.
                        if (AsyncPluginDevUtil.mockFailEnabled && remainingFailures > 0) {
                            throw new AsyncPluginDevUtil.MockFailException("[module: " + AsyncPluginManager.this.getModuleName()
                                    + "] 模拟模块加载异常");
                        }
                    }
                });
            }
        }

        @Override
        public void retry() {
            // Each dialog retry uses up one simulated failure.
            this.remainingFailures--;
        }

        @NotNull
        @Override
        public Completable install(@NotNull LoadPolicy loadPolicy, @Nullable InstallConfig installConfig) {
            Intrinsics.checkNotNullParameter(loadPolicy, "loadPolicy");
            AsyncPluginManager<T> asyncPluginManager = AsyncPluginManager.this;
            // Logs a stack trace of the caller before the normal install, to show where the
            // install was requested from.
            String stackTraceString = Log.getStackTraceString(new Throwable("安装插件调用栈"));
            Intrinsics.checkNotNullExpressionValue(stackTraceString, "Log.getStackTraceString(Throwable(\"安装插件调用栈\"))");
            asyncPluginManager.log(stackTraceString);
            return super.install(loadPolicy, installConfig);
        }
    }

    /**
     * Terminal strategy once the module is present. Nothing is installed, and listeners fire at
     * once instead of being stored.
     */
    public final class LoadedLoadDelegate implements LoadDelegate<T> {
        public LoadedLoadDelegate() {
        }

        /**
         * Performing the listener immediately lets callers register for "module ready" without
         * checking the state first.
         */
        @Override
        public void addListener(@NotNull ActionCallback listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            listener.perform();
        }

        /**
         * Nothing is kept, so there is nothing to remove.
         */
        @Override
        public void removeListener(@NotNull ActionCallback listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
        }

        @NotNull
        @Override
        public Completable install(@NotNull LoadPolicy loadPolicy, @Nullable InstallConfig installConfig) {
            Intrinsics.checkNotNullParameter(loadPolicy, "loadPolicy");
            Completable complete = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(complete, "Completable.complete()");
            return complete;
        }

        @NotNull
        @Override
        public <S extends T> Single<S> loadAsync(@NotNull final Class<S> clazz, @NotNull LoadPolicy loadPolicy, @Nullable InstallConfig installConfig) {
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            Intrinsics.checkNotNullParameter(loadPolicy, "loadPolicy");
            Single<S> fromCallable = Single.fromCallable(new Callable<S>() {
                @Override
                public S call() throws Exception {
                    S plugin = AsyncPluginManager.this.findPlugin(clazz);
                    if (plugin != null) {
                        // A disabled plugin is dropped so it falls through to the same "not found"
                        // error as a missing one.
                        if (!plugin.isEnabled()) {
                            plugin = null;
                        }
                        if (plugin != null) {
                            return plugin;
                        }
                    }
                    throw AsyncPluginManager.createLoadException$default(AsyncPluginManager.this, "plugin " + String.valueOf(clazz) + " not found", null, 2, null);
                }
            });
            Intrinsics.checkNotNullExpressionValue(fromCallable, "Single.fromCallable {\n  …clazz not found\")\n      }");
            return fromCallable;
        }
    }

    /**
     * Strategy interface the manager delegates to. install yields a Completable and loadAsync a
     * Single for a plugin type; listeners are callbacks run when the module becomes available.
     */
    public interface LoadDelegate<T extends Enabled> {
        void addListener(@NotNull ActionCallback listener);

        void removeListener(@NotNull ActionCallback listener);

        @NotNull
        Completable install(@NotNull LoadPolicy loadPolicy, @Nullable InstallConfig installConfig);

        @NotNull
        <S extends T> Single<S> loadAsync(@NotNull Class<S> clazz, @NotNull LoadPolicy loadPolicy, @Nullable InstallConfig installConfig);
    }

    /**
     * Builds one custom event per install attempt and hands it to the event reporter as a JSON
     * string.
     */
    public static final class MetricsReporter {
        public MetricsReporter() {
        }

        public MetricsReporter(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        public final void report(@NotNull String module, @NotNull String type, long startTime, boolean success, int retryCount, boolean downloaded, @Nullable Throwable throwable) {
            Intrinsics.checkNotNullParameter(module, "module");
            Intrinsics.checkNotNullParameter(type, "type");
            long currentTimeMillis = System.currentTimeMillis();
            // -1 means the throwable is absent or not one of the two types that carry a code.
            int errorCode = -1;
            if (throwable instanceof AsyncPluginLoadException) {
                errorCode = ((AsyncPluginLoadException) throwable).getCode();
            } else if (throwable instanceof PluginInstallException) {
                errorCode = ((PluginInstallException) throwable).getCode();
            }
            JsonBuilder create = JsonBuilder.create();
            create.putString("module", module);
            create.putNumber("time_cost", currentTimeMillis - startTime);
            create.putBoolean("downloaded", downloaded);
            create.putString("type", type);
            create.putNumber("retry_count", retryCount);
            // Success wins; otherwise a missing throwable counts as a cancel and any throwable as
            // an error.
            create.putString("result", success ? "success" : throwable == null ? "cancel" : "error");
            create.putNumber("error_code", errorCode);
            String message;
            // A throwable with a null message, or no throwable at all, is reported as an empty
            // error_message.
            if (throwable == null || (message = throwable.getMessage()) == null) {
                message = "";
            }
            create.putString("error_message", message);
            EventReporter.reportCustomEvent("POST_CLIENT_ANDROID_PLUGIN_METRIX", create.toJsonString(), 2);
        }

        /**
         * Mask bits replace omitted arguments: 16 resets retryCount to 0, 32 sets downloaded to
         * false, and 64 clears the throwable. For example, mask 96 applies the last two.
         */
        public static void report$default(MetricsReporter metricsReporter, String module, String type, long startTime, boolean success, int retryCount, boolean downloaded, Throwable throwable, int mask, Object marker) {
            if ((mask & 16) != 0) {
                retryCount = 0;
            }
            if ((mask & 32) != 0) {
                downloaded = false;
            }
            if ((mask & 64) != 0) {
                throwable = null;
            }
            metricsReporter.report(module, type, startTime, success, retryCount, downloaded, throwable);
        }
    }

    /**
     * Fails fast on a null name, since every lookup and log line depends on it.
     */
    public AsyncPluginManager(@NotNull String dynamicModuleName) {
        Intrinsics.checkNotNullParameter(dynamicModuleName, "dynamicModuleName");
        this.moduleName = dynamicModuleName;
    }
}
