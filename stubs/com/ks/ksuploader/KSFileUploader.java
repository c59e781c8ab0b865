package com.ks.ksuploader;

/**
 * Stand-in for the Kuaishou uploader SDK's file uploader. An upload in progress is stopped by
 * cancel(), which reports StoppedByUser to the listener; release() frees the uploader, after which
 * it reports nothing more.
 */
public class KSFileUploader {
    private KSUploaderEventListener listener;
    private String token;
    private boolean running;
    private boolean released;

    public void setEventListener(KSUploaderEventListener listener) {
        this.listener = listener;
    }

    public synchronized void start(String token) {
        this.token = token;
        this.running = !released;
    }

    public synchronized void cancel() {
        if (running && listener != null) {
            running = false;
            listener.onComplete(KSUploaderCloseReason.KSUploaderCloseReason_StoppedByUser, 0, "{}", null, token, 0, "");
        }
        running = false;
    }

    public synchronized void release() {
        running = false;
        released = true;
        listener = null;
    }

    public synchronized boolean isReleased() {
        return released;
    }
}
