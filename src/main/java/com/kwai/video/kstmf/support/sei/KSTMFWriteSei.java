/*
 * Writes an SEI string from an input file to an output file through a native context. start
 * creates the context on the calling thread and queues the write on a private single-thread
 * executor. cancel and destroy queue their native calls behind it, so these run in submission
 * order and only after an earlier queued write returns. On the Java side only a failed create is
 * reported, as code -50001.
 */
package com.kwai.video.kstmf.support.sei;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Kept from shrinking because native methods are looked up by class and method name.
 */
@Keep
public class KSTMFWriteSei {
    /**
     * Zero until start runs; a create result of zero or less counts as failure.
     */
    public long nativeCutVideoContext;
    public String inFilePath;
    public String outFilePath;
    public String sei;
    public boolean cancel;
    public boolean destroy;

    public ExecutorService singleThreadExecutor;
    public OnWriteSeiListener onWriteSeiListener;

    public String getInFilePath() {
        return inFilePath;
    }

    public String getOutFilePath() {
        return outFilePath;
    }

    public String getSei() {
        return sei;
    }

    public void cancel() {
        if (PatchProxy.applyVoid(null, this, KSTMFWriteSei.class, "3")) {
            return;
        }
        if (cancel) {
            return;
        }
        // The flag is set before queuing, so a repeat call, including the one destroy makes,
        // queues nothing.
        cancel = true;
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                    return;
                }
                nativeWriteSeiCancel(nativeCutVideoContext);
            }
        });
    }

    public void destroy() {
        if (PatchProxy.applyVoid(null, this, KSTMFWriteSei.class, "4")) {
            return;
        }
        if (destroy) {
            return;
        }
        destroy = true;
        // Queued first, so native cancel runs before native destroy.
        cancel();

        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                    return;
                }
                nativeWriteSeiDestroy(nativeCutVideoContext);
            }
        });
        // The executor rejects any task after shutdown, so no method may queue work after destroy.
        // Tasks already queued still run.
        singleThreadExecutor.shutdown();
    }

    public synchronized void start() {
        if (PatchProxy.applyVoid(null, this, KSTMFWriteSei.class, "2")) {
            return;
        }
        // A failed create reports at once and queues nothing.
        nativeCutVideoContext = nativeWriteSeiCreate();
        if (nativeCutVideoContext <= 0) {
            notify(-50001);
            return;
        }

        singleThreadExecutor.execute(new Runnable() {
            public void run() {
                if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                    return;
                }
                nativeWriteSeiStart(nativeCutVideoContext, inFilePath, outFilePath, sei);
            }
        });
    }

    public native void nativeWriteSeiCancel(long nativeCutVideoContext);

    public final native long nativeWriteSeiCreate();

    public native void nativeWriteSeiDestroy(long nativeCutVideoContext);

    public native void nativeWriteSeiStart(long nativeCutVideoContext, String inFilePath, String outFilePath, String sei);

    public void setOnWriteSeiListener(OnWriteSeiListener onWriteSeiListener) {
        this.onWriteSeiListener = onWriteSeiListener;
    }

    public final void notify(int code) {
        if (PatchProxy.isSupport(KSTMFWriteSei.class) && PatchProxy.applyVoidOneRefs(Integer.valueOf(code), this, KSTMFWriteSei.class, "1")) {
            return;
        }
        if (onWriteSeiListener != null) {
            onWriteSeiListener.onWriteComplete(code);
        }
    }

    public interface OnWriteSeiListener {
        void onWriteComplete(int code);
    }

    public KSTMFWriteSei(String inFilePath, String sei, String outFilePath) {
        this.nativeCutVideoContext = 0;
        this.cancel = false;
        this.destroy = false;

        // One executor per instance, and it is never replaced.
        singleThreadExecutor = Executors.newSingleThreadExecutor();
        this.inFilePath = inFilePath;
        this.outFilePath = outFilePath;
        this.sei = sei;
    }
}
