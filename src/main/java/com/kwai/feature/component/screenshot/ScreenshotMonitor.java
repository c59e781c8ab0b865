/*
 * Runs one process-wide monitor that listens for new images in the media store and passes each one
 * to the registered listeners. prepare starts a dedicated HandlerThread, and startListening builds
 * an Rx pipeline: a ContentObserver on that thread pushes each changed image uri into it, the uri
 * is validated and timestamped, then handed on. The enabled flag gates the observer's forwarding.
 * prepare must run before startListening and enableOnWorkerThread, because both use its handler.
 */
package com.kwai.feature.component.screenshot;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.screenshot2.ConsumerDisposeAction;
import app.screenshot2.PendingUri;
import app.screenshot2.ResultUriHandler;
import app.screenshot2.UriResultConsumer;
import app.screenshot2.UriValidator;
import appenv.AppEnv;
import content.UriUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Watches the media store for new images on its own thread and hands each finished screenshot to
 * the listeners. activeId is -1 while not listening.
 */
public class ScreenshotMonitor {

    /**
     * Created eagerly with the class, so every getInstance call returns the same monitor.
     */
    private static final ScreenshotMonitor INSTANCE = new ScreenshotMonitor();

    public volatile boolean enabled = true;
    public volatile long activeId = -1L;
    public volatile Thread ownerThread;
    /**
     * A copy-on-write list lets listeners be added or removed while saveScreenshot iterates,
     * without a ConcurrentModificationException.
     */
    public final List<androidx.core.util.Consumer<PendingUri>> listeners = new CopyOnWriteArrayList<>();
    private Handler handler;
    private ContentObserver observer;
    private Disposable subscription;

    public static ScreenshotMonitor getInstance() {
        return INSTANCE;
    }

    /** Starts the monitor's thread. */
    public synchronized void prepare() {
        // Repeated calls are no-ops, so only one thread is ever started.
        if (handler != null) {
            return;
        }
        HandlerThread thread = new HandlerThread("ScreenshotMonitor");
        thread.start();
        ownerThread = thread;
        handler = new Handler(thread.getLooper());
    }

    public synchronized void startListening() {
        Context context = AppEnv.getContext();
        CallbackContext callback = new CallbackContext(this, context);
        // No scheduler is applied, so the create lambda runs during subscribe on this thread, and
        // uriConsumer is set before the observer below is registered.
        subscription = Observable.<Uri>create(emitter -> callback.uriConsumer = new UriResultConsumer(callback, emitter))
                .doOnDispose(new ConsumerDisposeAction(callback))
                .filter(new UriValidator(callback))
                .timestamp()
                .subscribe(new ResultUriHandler(callback));
        // Built on the monitor's handler, so onChange and the pipeline's work run on the monitor
        // thread rather than the caller's.
        observer = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                androidx.core.util.Consumer<Uri> consumer = callback.uriConsumer;
                // Changes are dropped while disabled, before the pipeline has started or after it
                // has been disposed.
                if (enabled && uri != null && consumer != null) {
                    consumer.accept(uri);
                }
            }
        };
        // Passing true also reports changes to descendant uris, meaning single image rows rather
        // than just the collection.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        activeId = System.currentTimeMillis();
    }

    public void enableOnMainThread() {
        enabled = true;
    }

    public void enableOnWorkerThread() {
        // Sets the flag on the monitor thread, so it changes in order with changes that are
        // already queued there.
        handler.post(() -> enabled = true);
    }

    /** Hands the screenshot at uri to the listeners, with its display name. */
    public void saveScreenshot(Context context, Uri uri, boolean fromObserver) {
        // The display name is queried now, on the caller's thread, and travels with the uri.
        PendingUri pendingUri = new PendingUri(uri, UriUtils.queryName(context.getContentResolver(), uri));
        for (androidx.core.util.Consumer<PendingUri> listener : listeners) {
            listener.accept(pendingUri);
        }
    }

    /** The state one listening session shares with its pipeline. */
    public static class CallbackContext {
        public final ScreenshotMonitor monitor;
        public final Context context;
        public volatile androidx.core.util.Consumer<Uri> uriConsumer;

        public CallbackContext(ScreenshotMonitor monitor, Context context) {
            this.monitor = monitor;
            this.context = context;
        }
    }
}
