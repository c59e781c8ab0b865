package com.velbeno.gifshow.init.module;

import com.kwai.framework.init.InitModule;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Gives the log writers one background thread, so writing a log never blocks the caller. */
public class AsyncLogDelegateInitModule extends InitModule {
    public static volatile ExecutorService logExecutor;

    @Override
    public void execute() {
        if (logExecutor == null) {
            logExecutor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "async-log");
                thread.setDaemon(true);
                return thread;
            });
        }
    }
}
