package com.kwai.framework.init;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import misc.SharedHolder;

/**
 * A start-up module of the app. FrameworkInit runs the modules it is given after the modules they
 * depend on (by class), lower priority first among those that are ready: onApplicationCreate when
 * the app starts (async modules on a background thread), afterInit once all have run, and
 * onLaunchFinish / onActivityDestroy when the launch finishes or an activity is destroyed.
 * The hooks stand under several names in the modules; each default hands on to the next name.
 */
public abstract class InitModule {
    private final List<Class<? extends InitModule>> addedDependencies = new ArrayList<>();

    /** Adds a module class this module waits for, on top of getDependencies. */
    public InitModule dependsOn(Class<? extends InitModule> dependency) {
        addedDependencies.add(dependency);
        return this;
    }

    public List<Class<? extends InitModule>> getDependencies() {
        return dependencies();
    }

    public List<Class<? extends InitModule>> dependencies() {
        return Collections.emptyList();
    }

    /** getDependencies and the classes given to dependsOn. */
    public final List<Class<? extends InitModule>> allDependencies() {
        List<Class<? extends InitModule>> all = new ArrayList<>(addedDependencies);
        List<Class<? extends InitModule>> declared = getDependencies();
        if (declared != null) {
            all.addAll(declared);
        }
        return all;
    }

    public int getPriority() {
        return priority();
    }

    public int priority() {
        return getInitPriority();
    }

    public int getInitPriority() {
        return 0;
    }

    public int getStage() {
        return groupOrder();
    }

    public int groupOrder() {
        return 0;
    }

    public boolean isAsync() {
        return false;
    }

    /** Whether the module runs in this build; on unless a module says otherwise. */
    public boolean isEnabled() {
        return true;
    }

    public void onApplicationCreate() {
        init();
    }

    public void init() {
        onInit();
    }

    public void onInit() {
        execute();
    }

    public void execute() {
    }

    public void afterInit() {
    }

    public void onLaunchFinish(SharedHolder holder) {
    }

    public void onActivityDestroy(Activity activity) {
    }
}
