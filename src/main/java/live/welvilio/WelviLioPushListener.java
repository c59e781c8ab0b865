/*
 * Receives signal pushes and keeps only those addressed to the logged-in current user. It parses
 * the payload as a WelviLioPush protobuf. When the push carries a toast, it queues a
 * WelviLioToastTask through DelayedTasks, so that task shows the toast rather than the signal
 * callback.
 */
package live.welvilio;

import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.kuaishou.livestream.message.nano.LiveFansGroupMessages;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import utility.DelayedTasks;

import app.signal.SignalListener;

public class WelviLioPushListener implements SignalListener {
    public final WelviLioPushHelper pushHelper;

    public WelviLioPushListener(WelviLioPushHelper welviLioPushHelper) {
        this.pushHelper = welviLioPushHelper;
    }

    @Override
    public void onSignal(String userId, String type, byte[] payload) {
        LiveFansGroupMessages.WelviLioPush welviLioPush;
        // The push's userId is compared with the current user's id, so pushes for another account,
        // and any push while logged out, are dropped without notice.
        if (!PatchProxy.applyVoidThreeRefs(userId, type, payload, this, WelviLioPushListener.class, "1") && QCurrentUser.me().isLogined() && userId != null && TextUtils.equals(userId, QCurrentUser.me().getId())) {
            // A patched parser may supply the push; otherwise malformed payloads are ignored
            Object apply = PatchProxy.applyOneRefs(payload, (Object) null, WelviLioPushHelper.class, "2");
            if (apply != PatchProxyResult.class) {
                welviLioPush = (LiveFansGroupMessages.WelviLioPush) apply;
            } else {
                try {
                    welviLioPush = LiveFansGroupMessages.WelviLioPush.parseFrom(payload);
                } catch (InvalidProtocolBufferNanoException e) {
                    welviLioPush = null;
                }
            }
            if (welviLioPush != null && welviLioPush.hasToast()) {
                WelviLioPushHelper welviLioPushHelper = this.pushHelper;
                LiveFansGroupMessages.WelviLioToastProto toast = welviLioPush.getToast();
                // A null helper throws here, but only once a push carrying a toast arrives.
                Objects.requireNonNull(welviLioPushHelper);
                // A true patch result means the toast was handled by the patch and no task is
                // posted.
                if (!PatchProxy.applyVoidOneRefs(toast, welviLioPushHelper, WelviLioPushHelper.class, "3") && toast != null) {
                    DelayedTasks.post(new WelviLioToastTask(toast));
                }
            }
        }
    }
}
