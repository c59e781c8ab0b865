/*
 * Reports a click on a risk notice popup under a fixed page key. Its params record whether confirm
 * or cancel was tapped and the caller's numeric type. The activity argument is passed only to
 * PatchProxy; the body never reads it.
 */
package account.analytics;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.misc2.JsonBuilder;

import app.metrics2.EventReporter;

public class RiskNoticeLogger {
    public RiskNoticeLogger() {
    }

    public static void logRiskNoticeClick(boolean isConfirm, GifshowActivity activity, int type) {
        if (!(PatchProxy.isSupport(RiskNoticeLogger.class) && PatchProxy.applyVoidThreeRefs(isConfirm, activity, type, null, RiskNoticeLogger.class, "1"))) {
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            new ClientEvent.ClickEvent().elementPackage = elementPackage;
            elementPackage.action2 = "RISK_NOTICE_POPUP";
            // isConfirm true records "confirm" and false records "cancel". For example, false with
            // type 2 gives click_area "cancel" and type 2.
            String clickArea = isConfirm ? "confirm" : "cancel";
            JsonBuilder builder = JsonBuilder.create();
            builder.putString("click_area", clickArea);
            builder.putNumber("type", type);
            elementPackage.params = builder.toJsonString();
            EventReporter.logClickEventForPage("2699181", null, 1, elementPackage, null, null);
        }
    }


}
