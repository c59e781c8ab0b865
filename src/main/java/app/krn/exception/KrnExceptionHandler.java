/*
 * Receives React Native native-module exceptions and reported JavaScript errors, and finds the
 * page context for the current React context through KrnContextRegistry. With the auto-retry flag
 * on, a non-JavascriptException on a CatalystInstanceImpl queues an unmount-and-reset of every
 * root view, and a JavascriptException queues a PageLoadRetryTask. With the flag off, the error
 * goes to the page's download listener and to a PageErrorTask on the main scheduler. Syntax errors
 * also queue a BundleInfoTask, and non-JavascriptException errors are reported as
 * krn_native_exception events. The React instance manager is read through a delegate in
 * getReactInstanceManager.
 */
package app.krn.exception;

import com.facebook.jni.CppException;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.CatalystInstanceImpl;
import com.facebook.react.bridge.NativeModuleCallExceptionHandler;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.JavascriptException;
import com.facebook.react.devsupport.JSException;
import com.kuaishou.krn.delegate.KrnDelegate;
import com.kuaishou.krn.widget.react.KrnReactRootView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.krn.flags.KrnFeatureFlags;

import app.download.listener2.DownloadListener;
import download.DownloadListenerAdapter;

import event.ErrorEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import krncore.KrnErrorReporter;
import eo.KrnManager;

import com.facebook.react.uimanager.ReactRoot;

import listener.KrnErrorListener;

import kotlin.Lazy;
import kotlin.Unit;

import app.context.KrnContextRegistry;
import app.context.KrnContext;

import kotlin.reflect.KProperty;

import eq.RuntimeConfig;

import schedulers.AppSchedulers;

import support.CommentTextPresenter;
import support.ExceptionFormatter;

import event.KrnEventReporter;

import utility.DelayedTasks;

import kotlin.text.StringsKt;

public final class KrnExceptionHandler implements NativeModuleCallExceptionHandler, KrnErrorListener {
    /**
     * Supplies the React instance manager through getValue, keyed by properties[0]; it is read
     * again on every getReactInstanceManager call, and callers treat a null result as no manager.
     */
    public final CommentTextPresenter mReactInstanceManager$delegate = new CommentTextPresenter<>();
    /**
     * The single property descriptor passed to the delegate's getValue.
     */
    public static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(KrnExceptionHandler.class, "mReactInstanceManager", "getMReactInstanceManager()Lcom/facebook/react/ReactInstanceManager;", 0))};

    @Override // com.facebook.react.bridge.NativeModuleCallExceptionHandler
    public void handleException(Exception e) {
        // When this PatchProxy call returns true, all handling below is skipped.
        if (PatchProxy.applyVoidOneRefs(e, this, KrnExceptionHandler.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(e, "exception");
        ReactInstanceManager reactInstanceManager = getReactInstanceManager();
        // A missing manager or React context gives a null container; the error is then only logged
        // and, unless it is a JavascriptException, reported with a null context.
        KrnContext container = KrnContextRegistry.from(reactInstanceManager != null ? reactInstanceManager.getCurrentReactContext() : null);
        RuntimeConfig.logError("Native exception has reported. " + container, e);
        if (container != null) {
            if (KrnFeatureFlags.isAutoRetryWhenLoadExceptionEnabled()) {
                ReactInstanceManager currentManager = getReactInstanceManager();
                ReactContext currentReactContext = currentManager != null ? currentManager.getCurrentReactContext() : null;
                CatalystInstance catalystInstance = currentReactContext != null ? currentReactContext.getCatalystInstance() : null;
                // Only a CatalystInstanceImpl counts here; any other CatalystInstance, or none,
                // skips the unmount and reset.
                CatalystInstanceImpl catalystInstanceImpl = catalystInstance instanceof CatalystInstanceImpl ? (CatalystInstanceImpl) catalystInstance : null;
                // Root views are unmounted and reset only when the Catalyst instance reports a
                // native error.
                // React Native hands native errors here as other than JavascriptException (and then destroys the instance)
                if (catalystInstanceImpl != null && !(e instanceof JavascriptException)) {
                    // Posted through DelayedTasks rather than run inline. It fetches the manager
                    // again when it runs, so it acts on whichever manager is current at that
                    // moment.
                    DelayedTasks.post(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                                return;
                            }
                            RuntimeConfig.logDebug("unmount react application and reset, " + container);
                            ReactInstanceManager manager = KrnExceptionHandler.this.getReactInstanceManager();
                            if (manager != null) {
                                Iterable rootViews = KrnContextRegistry.getRootViews(manager);
                                if (rootViews != null) {
                                    // A view that is a ReactRootView is unmounted, and a view that
                                    // is a KrnReactRootView is reset through its delegate; a view
                                    // can match either check, both or neither.
                                    for (ReactRoot view : (Iterable<ReactRoot>) rootViews) {
                                        com.facebook.react.ReactRootView rootView = view instanceof com.facebook.react.ReactRootView ? (com.facebook.react.ReactRootView) view : null;
                                        if (rootView != null) {
                                            rootView.unmountReactApplication();
                                        }
                                        KrnReactRootView krnReactRootView = view instanceof KrnReactRootView ? (KrnReactRootView) view : null;
                                        if (krnReactRootView != null) {
                                            KrnDelegate krnDelegate = krnReactRootView.getKrnDelegate();
                                            if (krnDelegate != null) {
                                                krnDelegate.reset();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
                // The two instanceof branches exclude each other, so an exception gets either the
                // reset or the retry task, never both.
                if (e instanceof JavascriptException) {
                    DelayedTasks.post(new PageLoadRetryTask(container, e));
                }
            } else {
                // Without auto-retry, the error is recorded on the page's download listener with
                // the current time, and then PageErrorTask calls the delegate's onLoadError on the
                // main scheduler.
                DownloadListener errorListener = container.getDownloadListener();
                if (errorListener != null) {
                    ((DownloadListenerAdapter) errorListener).onErrorAt(System.currentTimeMillis(), e);
                }
                // The returned disposable is only null-checked and then dropped.
                Intrinsics.checkNotNullExpressionValue(AppSchedulers.MAIN.scheduleDirect(new PageErrorTask(container, e)), "KwaiSchedulers.MAIN.sche…View(exception)\n        }");
            }
            // Runs whichever way the flag is set, unless this PatchProxy call returns true. Only a
            // JSException or CppException whose message contains "SyntaxError:" (case-sensitive)
            // triggers the bundle install on the io scheduler.
            if (!PatchProxy.applyVoidTwoRefs(container, e, this, KrnExceptionHandler.class, "8") && ((e instanceof JSException) || (e instanceof CppException))) {
                String message = e.getMessage();
                if (message != null && StringsKt.contains(message, "SyntaxError:", false)) {
                    RuntimeConfig.logWarning("SyntaxError issue happened, " + container.getMediaInfo());
                    io.reactivex.schedulers.Schedulers.io().scheduleDirect(new BundleInfoTask(container));
                }
            }
        }
        // JavascriptExceptions are not reported here; reportJsException reports JS errors as
        // krn_page_error.
        if (!(e instanceof JavascriptException)) {
            KrnEventReporter.instance.report("krn_native_exception", new ErrorEvent(container, ExceptionFormatter.describe(e)));
        }
    }

    /**
     * Forwards the exception to the handler held by KrnManager. Nothing is forwarded if
     * KrnErrorReporter's settings are disabled or if either PatchProxy call returns true.
     */
    @Override // com.facebook.react.bridge.NativeModuleCallExceptionHandler
    public void handleCaughtException(Exception e) {
        if (PatchProxy.applyVoidOneRefs(e, this, KrnExceptionHandler.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(e, "exception");
        Lazy lazyInstance = KrnErrorReporter.lazyInstance;
        if (!PatchProxy.applyVoidOneRefs(e, null, KrnErrorReporter.class, "5")) {
            Intrinsics.checkNotNullParameter(e, "e");
            if (!KrnErrorReporter.settings.isDisabled()) {
                KrnManager krnManager = KrnManager.get();
                Intrinsics.checkNotNullExpressionValue(krnManager, "KrnManager.get()");
                krnManager.getExceptionHandler().handleCaughtException(e);
            }
        }
    }

    /**
     * Wraps the message and its extra JSON in a JavascriptException, logs it, and reports a
     * krn_page_error event that carries the sanitized message and the page's load state.
     */
    @Override
    public void reportJsException(ReactContext currentReactContext, boolean flag, String message, String extraDataAsJson) {
        if (PatchProxy.isSupport(KrnExceptionHandler.class) && PatchProxy.applyVoidFourRefs(currentReactContext, Boolean.valueOf(flag), message, extraDataAsJson, this, KrnExceptionHandler.class, "6")) {
            return;
        }
        KrnContext from = KrnContextRegistry.from(currentReactContext);
        JavascriptException exception = new JavascriptException(message).setExtraDataAsJson(extraDataAsJson);
        Intrinsics.checkNotNullExpressionValue(exception, "exception");
        // A true result here stops the method before anything is logged or reported.
        if (PatchProxy.applyVoidTwoRefs(from, exception, this, KrnExceptionHandler.class, "7")) {
            return;
        }
        RuntimeConfig.logError("JavascriptException has reported !", exception);
        String localizedMessage = exception.getLocalizedMessage();
        Intrinsics.checkNotNullExpressionValue(localizedMessage, "exception.localizedMessage");
        String sanitized = ExceptionFormatter.sanitize(localizedMessage);
        KrnEventReporter timingRecord = KrnEventReporter.instance;
        ErrorEvent errorEvent = new ErrorEvent(from, sanitized);
        // With no page context, pageLoaded is set to false but loadCompleted is set to null.
        errorEvent.setPageLoaded(from != null ? from.isBundleLoaded() : false);
        errorEvent.setLoadCompleted(from != null ? Boolean.valueOf(from.isLoadCompleted()) : null);
        Unit unit = Unit.INSTANCE;
        timingRecord.report("krn_page_error", errorEvent);
    }

    /**
     * Returns a PatchProxy replacement when one is supplied, otherwise the delegate's value, which
     * may be null.
     */
    public final ReactInstanceManager getReactInstanceManager() {
        Object patchResult = PatchProxy.apply(null, this, KrnExceptionHandler.class, "1");
        return patchResult != PatchProxyResult.class ? (ReactInstanceManager) patchResult : (ReactInstanceManager) this.mReactInstanceManager$delegate.getValue(this, properties[0]);
    }
}
