package app.initmodule;

import plugin.Plugin;

/** KRN's part of the app's start-up: told when its init module runs and when the launch has finished. */
public interface KrnInitModulePlugin extends Plugin {
    void onInit();

    void onLaunchFinish();
}
