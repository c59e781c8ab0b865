/*
 * Reports two events for a bind popup: a click that records the channel and the button pressed,
 * and a follow-sync task event. Both methods build a JSON params string starting with channel_name
 * and place it on an element package. PatchProxy may take over either call before the body runs.
 */
package account.analytics;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import app.misc2.JsonBuilder;

import tasklog.TaskEvent;

import app.metrics2.EventReporter;

public class BindPopupLogger {
    public BindPopupLogger() {
    }

    public static void logBindPopupClick(String platform, boolean isConfirm) {
        if (!(PatchProxy.isSupport(BindPopupLogger.class) && PatchProxy.applyVoidTwoRefs(platform, isConfirm, null, BindPopupLogger.class, "2"))) {
            JsonBuilder builder = JsonBuilder.create();
            builder.putString("channel_name", platform);
            // isConfirm true records "confirm_syn" and false records "not_yet_syn".
            builder.putString("button_tag", isConfirm ? "confirm_syn" : "not_yet_syn");
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "CLICK_BIND_POPUP_BOTTON";
            elementPackage.params = builder.toJsonString();
            EventReporter.logClickEvent(4, elementPackage, null);
        }
    }

    public static void logSycFollow(String platform, int sycFollowNum, int actionType) {
        if (!(PatchProxy.isSupport(BindPopupLogger.class) && PatchProxy.applyVoidThreeRefs(platform, sycFollowNum, actionType, null, BindPopupLogger.class, "3"))) {
            JsonBuilder builder = JsonBuilder.create();
            builder.putString("channel_name", platform);
            // The follow count is added only for action type 7. For example, actionType 1 with a
            // count of 5 sends channel_name alone and drops the 5.
            if (actionType == 7) {
                builder.putNumber("syc_follow_cnt", sycFollowNum);
            }

            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.params = builder.toJsonString();
            TaskEvent task = TaskEvent.ofName(actionType, "TASK_SYC_FOLLOW");
            task.setElementPackage(elementPackage);
            EventReporter.logTaskEvent(task);
        }
    }
}
