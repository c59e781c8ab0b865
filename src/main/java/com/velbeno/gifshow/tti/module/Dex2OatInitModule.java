package com.velbeno.gifshow.tti.module;

import android.content.Context;

import com.kwai.framework.init.InitModule;

import java.io.IOException;

import app.startup2.Dex2OatBackgroundTask;
import app.startup2.Dex2OatLaunchFinishTask;
import appenv.AppEnv;
import logging.Logger2;
import misc.SharedHolder;
import scheduling.AppSchedulers;

/**
 * Start-up module that has the app's code compiled ahead of time (dex2oat, profile guided) once
 * per process: in the background at start, or when launch has finished, whichever runs first.
 */
public class Dex2OatInitModule extends InitModule {
    /** The scene ("background", "LaunchFinish") whose run asked for compilation; null before. */
    public String compiledScene;

    @Override
    public void execute() {
        AppSchedulers.async.execute(new Dex2OatBackgroundTask(this));
    }

    @Override
    public void onLaunchFinish(SharedHolder holder) {
        AppSchedulers.async.execute(new Dex2OatLaunchFinishTask(this));
    }

    public void runDex2Oat(String scene) {
        synchronized (this) {
            if (compiledScene != null) {
                return;
            }
            compiledScene = scene;
        }
        Context context = AppEnv.getApplication();
        Logger2.i("Dex2Oat", "compile at " + scene);
        try {
            Process process = Runtime.getRuntime().exec(new String[] {"cmd", "package", "compile",
                    "-m", "speed-profile", context.getPackageName()});
            Logger2.i("Dex2Oat", "compile exit " + process.waitFor());
        } catch (IOException e) {
            Logger2.w("Dex2Oat", "compile failed: " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
