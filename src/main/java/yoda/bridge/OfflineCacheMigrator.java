/*
 * Drives a staged cleanup of web cache files under the app's files directory through an integer
 * state. At -1 or 0 it removes the offline zip and the manifest directories, at 1 it clears the
 * code cache, at 2 it clears the loading cache, and 3 means done. Each step only hands delete
 * tasks to BackgroundExecutor, then advances the state and recurses, so one call starting from -1
 * walks -1, 1, 2, 3 and returns. Every step can be replaced by its own patch result.
 */
package yoda.bridge;

import app.AppContext;

import app.codecache2.CodeCacheInfoHolder;

import com.kwai.robust.PatchProxy;

import app.executor.BackgroundExecutor;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OfflineCacheMigrator {
    public static final MigratorCompanion COMPANION = new MigratorCompanion(null);
    public final CodeCacheInfoHolder store;
    /**
     * Starts at -1. Any value of 3 or more is clamped to 3, which ends the recursion.
     */
    public int state;

    public static final class MigratorCompanion {
        public MigratorCompanion() {
        }

        public MigratorCompanion(DefaultConstructorMarker marker) {
        }
    }

    // Runs one cleanup step for the current state, then recurses until the state reaches 3.
    public final void processState() {
        if (PatchProxy.applyVoid(null, this, OfflineCacheMigrator.class, "2")) {
            return;
        }
        int currentState = this.state;
        if (currentState >= 3) {
            this.state = 3;
        } else if (currentState <= 0) {
            // The starting state -1 begins here, at step 0.
            // A patch result keeps state unchanged, so the recursion repeats the same step without
            // end.
            if (!PatchProxy.applyVoid(null, this, OfflineCacheMigrator.class, "3")) {
                AppContext appContext = AppContext.INSTANCE;
                File filesDir = appContext.getContext().getFilesDir();
                BackgroundExecutor.execute(new DeleteWebOfflineZipTask(filesDir));
                // listFiles returns null when the directory cannot be read, and the check below
                // skips that case. Each child directory holding a _manifest_.json file is queued
                // for deletion as a whole.
                File[] files = appContext.getContext().getFilesDir().listFiles();
                if (files != null) {
                    for (File dir : files) {
                        if (new File(dir, "_manifest_.json").exists()) {
                            BackgroundExecutor.execute(new DeleteFileTask(dir));
                        }
                    }
                }
                // Advanced as soon as both kinds of delete task are queued, not after they finish.
                this.state = 1;
            }
            processState();
        } else if (currentState == 1) {
            if (!PatchProxy.applyVoid(null, this, OfflineCacheMigrator.class, "4")) {
                BackgroundExecutor.execute(ClearCacheTask.INSTANCE);
                this.state = 2;
            }
            processState();
        } else {
            // Only state 2 is left to reach here.
            if (currentState == 2 && !PatchProxy.applyVoid(null, this, OfflineCacheMigrator.class, "5")) {
                BackgroundExecutor.execute(ClearLoadingCacheTask.INSTANCE);
                this.state = 3;
            }
            processState();
        }
    }

    public OfflineCacheMigrator(CodeCacheInfoHolder store) {
        Intrinsics.checkParameterIsNotNull(store, "store");
        this.store = store;
        this.state = -1;
    }
}
