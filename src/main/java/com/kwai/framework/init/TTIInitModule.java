package com.kwai.framework.init;

import misc.SharedHolder;

/**
 * A module whose work waits until the launch has finished (time to interactive), so that it does
 * not slow the first page down.
 */
public abstract class TTIInitModule extends InitModule {

    @Override
    public void onLaunchFinish(SharedHolder holder) {
        init(holder);
    }

    public void init(SharedHolder holder) {
        execute(holder);
    }

    public void execute(SharedHolder holder) {
    }
}
