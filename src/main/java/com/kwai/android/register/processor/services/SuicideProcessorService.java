/*
 * Ends its own process after a fixed delay unless the countdown is cancelled. Creating the service
 * starts a ten-second countdown on a main-looper handler. When the message fires, every remote
 * callback registered through registerSuicideCallback gets onSuicide. Each binder returned by
 * onBind is built with a reference to this service. onDestroy disables the callback list and then
 * kills the whole process.
 */
package com.kwai.android.register.processor.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.RemoteCallbackList;

import com.kwai.android.common.utils.PushLogcat;
import com.kwai.android.register.ISuicideCallback;
import com.kwai.android.register.processor.impl.SuicideProcessProcessorImpl;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class SuicideProcessorService extends Service {
    /**
     * Bound to the main looper, so the countdown message and the callback broadcast run on the
     * main thread.
     */
    public final Handler suicideHandler;
    /**
     * Delay in seconds before the countdown message fires; the constructor sets it to 10.
     */
    public final int seconds;
    /**
     * Remote callbacks told to shut down when the countdown ends; registration synchronizes on
     * this list.
     */
    public final RemoteCallbackList<ISuicideCallback> remoteCallbackList;

    @Override
    public void onCreate() {
        super.onCreate();
        this.scheduleToDie$lib_register_release();
    }

    public final void scheduleToDie$lib_register_release() {
        // Clearing pending messages first makes a repeated call restart the countdown rather than
        // queue a second one: calling at 0 s and again at 4 s fires once, at 14 s.
        this.suicideHandler.removeCallbacksAndMessages(null);
        PushLogcat.INSTANCE.i("KwaiPushSDK", "SuicideProcessorService will be dead in " + this.seconds + " seconds.");
        // 10 seconds becomes 10000 ms; message code 1 is the only code the handler acts on.
        this.suicideHandler.sendEmptyMessageDelayed(1, TimeUnit.SECONDS.toMillis(this.seconds));
    }

    public final void cancelDieSchedule$lib_register_release() {
        PushLogcat.INSTANCE.i("KwaiPushSDK", "SuicideProcessorService cancel suicide schedule");
        // Dropping the pending code-1 message means no onSuicide broadcast happens until
        // scheduleToDie runs again.
        this.suicideHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PushLogcat.INSTANCE.i("KwaiPushSDK", "SuicideProcessorService is onDestroy called");
        // Killing the list unregisters all callbacks and makes later register calls fail before
        // the process goes down.
        this.remoteCallbackList.kill();
        // Ends the hosting process itself, not only this service.
        Process.killProcess(Process.myPid());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new SuicideProcessProcessorImpl(this);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        PushLogcat.INSTANCE.i("KwaiPushSDK", "SuicideProcessorService is died soon...");
        return super.onUnbind(intent);
    }

    public SuicideProcessorService() {
        this.seconds = 10;
        // When the scheduled message arrives, every registered callback is told to shut down
        this.suicideHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                if (msg.what == 1) {
                    try {
                        // Every beginBroadcast must be paired with finishBroadcast; the finally
                        // block closes the broadcast even when a callback throws.
                        int num = SuicideProcessorService.this.remoteCallbackList.beginBroadcast();
                        try {
                            PushLogcat.INSTANCE.i("KwaiPushSDK", "SuicideProcessorService it is dieing!! size:" + num + " process will down");
                            if (num > 0) {
                                for (int i = 0; i < num; ++i) {
                                    ISuicideCallback callback = SuicideProcessorService.this.remoteCallbackList.getBroadcastItem(i);
                                    callback.onSuicide();
                                }
                            }
                        } finally {
                            SuicideProcessorService.this.remoteCallbackList.finishBroadcast();
                        }
                    } catch (Throwable throwable) {
                        PushLogcat.INSTANCE.e("KwaiPushSDK", "SuicideProcessorService suicideHandler error", throwable);
                    }
                }

            }
        };
        this.remoteCallbackList = new RemoteCallbackList();
    }

    public final void registerSuicideCallback$lib_register_release(ISuicideCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Locking the list keeps concurrent registrations from interleaving with each other.
        synchronized (this.remoteCallbackList) {
            this.remoteCallbackList.register(callback);
        }

    }
}
