/*
 * A Kotlin no-argument callback that dismisses the page tied to the emit data's view tag through
 * WelviLioPageController, passing true; WelviLioTaskHandler.emitWithParams hands it to
 * payWelviLio.
 */
package app.welvilio.emit;

import com.kwai.robust.PatchProxy;

import app.emitdata.WelviLioEmitData;
import app.fansevent.WelviLioPageController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissPageCallback extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    /**
     * Returns without dismissing when the PatchProxy call returns true.
     */
    public final void invokeVoid() {
        if (PatchProxy.applyVoid(null, this, DismissPageCallback.class, "1")) {
            return;
        }
        WelviLioPageController.INSTANCE.dismissPage(emitData.mViewTag, true);
    }

    public final WelviLioEmitData emitData;

    public DismissPageCallback(WelviLioEmitData emitData) {
        super(0);
        this.emitData = emitData;
    }
}
