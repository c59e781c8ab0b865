/*
 * Declares page and activity lifecycle callbacks plus an availability check. EMPTY is a shared
 * implementation that ignores every call and reports not available.
 */
package com.velbeno.gifshow.log;

import android.app.Activity;
import android.os.RemoteException;

public interface PageLogListener {

    /**
     * It keeps no state, so one instance can be reused anywhere a listener is required.
     */
    PageLogListener EMPTY = new PageLogListener() {
        @Override
        public void onEvent(int type, String type1) {

        }

        @Override
        public void onActivityAttached(Activity a) {

        }

        @Override
        public void onDismiss() {

        }

        @Override
        public void onShow() {
        }

        @Override
        public void onHide() {
        }

        @Override
        public void onActivityDetached(Activity a) {
        }

        @Override
        public boolean isAvailable() throws RemoteException {
            // Reports not available and never throws.
            return false;
        }
    };

    void onEvent(int type, String type1);

    void onActivityAttached(Activity a);

    void onDismiss();

    void onShow();

    void onHide();

    void onActivityDetached(Activity a);

    boolean isAvailable() throws RemoteException;
}
