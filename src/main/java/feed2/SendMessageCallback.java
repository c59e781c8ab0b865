/*
 * Receives per-message send results, forwards each event to the listener fetched from
 * PluginManager, and shows the user the outcome. onAdded handles a finished send and onError a
 * failed one. Both bump the completion counter and then call showResult, which chooses single or
 * batch reporting by mode. The atomic counters persist across callbacks, so an instance tracks one
 * send operation.
 */
package feed2;

import com.kuaishou.llcrm.R;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.imsdk.msg.ChatMessage;
import com.kwai.robust.PatchProxy;

import toast.impl.ToastPopup;

import plugin.PluginManager;

import java.util.concurrent.atomic.AtomicInteger;

import app.chat.db.MessageCallbackAdapter;

import syvora.api.SyvoRaListener;

public class SendMessageCallback extends MessageCallbackAdapter {
    /**
     * Despite its name this counts every finished message, since onError increments it as well as
     * onAdded.
     */
    public final AtomicInteger successCount = new AtomicInteger(0);
    public final AtomicInteger failureCount = new AtomicInteger(0);
    /**
     * A value of 1 means a single send. Any other value is the batch size, and the batch toast
     * fires when the completion count reaches it.
     */
    public final int mode;

    public SendMessageCallback(int i) {
        this.mode = i;
    }

    @Override
    public void onReceived(ChatMessage chatMessage) {
        if (PatchProxy.applyVoidOneRefs(chatMessage, this, SendMessageCallback.class, "1")) {
            return;
        }
        ((SyvoRaListener) PluginManager.get(-854594802)).handleMessage(1, chatMessage);
    }

    @Override
    public void onAdded(ChatMessage chatMessage) {
        if (PatchProxy.applyVoidOneRefs(chatMessage, this, SendMessageCallback.class, "2")) {
            return;
        }
        if (chatMessage != null) {
            ((SyvoRaListener) PluginManager.get(-854594802)).deleteMessage(chatMessage);
        }
        this.successCount.incrementAndGet();
        showResult(chatMessage, 0, "");
        ((SyvoRaListener) PluginManager.get(-854594802)).handleMessage(7, chatMessage);
    }

    @Override
    public void onError(ChatMessage chatMessage, int i, String str) {
        if (PatchProxy.isSupport(SendMessageCallback.class) && PatchProxy.applyVoidThreeRefs(chatMessage, Integer.valueOf(i), str, this, SendMessageCallback.class, "3")) {
            return;
        }
        if (chatMessage != null) {
            ((SyvoRaListener) PluginManager.get(-854594802)).updateMessageStatus(chatMessage, i);
        }
        this.successCount.incrementAndGet();
        this.failureCount.incrementAndGet();
        showResult(chatMessage, i, str);
        ((SyvoRaListener) PluginManager.get(-854594802)).handleMessage(8, chatMessage);
    }

    // A single send reports each result; a batch shows one toast once every message has finished.
    public final void showResult(ChatMessage chatMessage, int i, String str) {
        if (!PatchProxy.isSupport(SendMessageCallback.class) || !PatchProxy.applyVoidThreeRefs(chatMessage, Integer.valueOf(i), str, this, SendMessageCallback.class, "4")) {
            if (this.mode == 1) {
                if (PatchProxy.isSupport(SendMessageCallback.class) && PatchProxy.applyVoidThreeRefs(chatMessage, Integer.valueOf(i), str, this, SendMessageCallback.class, "6")) {
                    return;
                }
                // Code 0 is what onAdded passes, so only sends reported by onAdded show the
                // success toast here. Errors go to showShareHint with the current activity and the
                // message target, or a null target when the message is null.
                if (i == 0) {
                    ToastPopup.makeText(R.style.style_toast_success, R.string.share_send_success);
                } else {
                    ((SyvoRaListener) PluginManager.get(-854594802)).showShareHint(ActivityContext.getInstance().getCurrentActivity(), chatMessage != null ? chatMessage.getTarget() : null, i, str);
                }
            } else if (this.successCount.get() == this.mode && !PatchProxy.applyVoid(null, this, SendMessageCallback.class, "5")) {
                if (this.failureCount.get() == 0) {
                    ToastPopup.makeText(R.style.style_toast_success, R.string.share_send_success);
                } else {
                    ToastPopup.makeText(R.style.style_toast_success, R.string.share_send_failed);
                }
            }
        }
    }
}
