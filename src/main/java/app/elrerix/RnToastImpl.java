/*
 * Toast bridge that shows nothing itself. Unless a patch handles the call, it forwards the title
 * and message to EventReporter with the fixed value 20.
 */
package app.elrerix;

import com.kwai.robust.PatchProxy;

import app.metrics2.EventReporter;

import toastbridge.ToastBridge;

public class RnToastImpl implements ToastBridge {
    @Override
    public void showToast(String title, String message) {
        if (PatchProxy.applyVoidTwoRefs(title, message, this, RnToastImpl.class, "1")) {
            return;
        }
        EventReporter.report(title, message, 20);
    }
}
