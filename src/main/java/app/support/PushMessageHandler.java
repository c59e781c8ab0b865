/*
 * Turns push callbacks into ping outcomes. Only a message with code 0 and command PING reports
 * success; every event and every other message, including null, reports failure.
 */
package app.support;

import android.content.Context;

public class PushMessageHandler implements MessageListener, ResultListener {
    public Context context;

    public PushMessageHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean accepts(PushEvent pushEvent) {
        return true;
    }

    @Override
    public void onEvent(PushEvent pushEvent) {
        PushDispatcher.onPingFailed(context);
    }

    @Override
    public void onMessage(PushMessage pushMessage) {
        if (pushMessage != null && pushMessage.getCode() == 0) {
            if ("PING".equals(pushMessage.getCommand())) {
                PushDispatcher.onPingSucceeded(context);
                return;
            }
        }
        PushDispatcher.onPingFailed(context);
    }
}
