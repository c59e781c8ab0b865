/*
 * A shared runnable that resets the home activity host's state and marks the home page ready;
 * LLHomeActivity posts it 5 seconds after create.
 */
package com.kwai.llmerchant.home;

import init.HomeActivityHost;

import com.kwai.robust.PatchProxy;

import service.ServiceLocator;

public final class PostLaunchRunnable implements Runnable {
    public static final PostLaunchRunnable INSTANCE = new PostLaunchRunnable();

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid(null, this, PostLaunchRunnable.class, "1")) {
            ((HomeActivityHost) ServiceLocator.get(-2118755940)).resetState();
            // This lets selectTabFromIntent act on any instance from now on.
            LLHomeActivity.ready = true;
        }
    }
}
