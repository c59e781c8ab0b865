/*
 * A flatMap step that, once TargetIdValidator has emitted, creates the conversation's session on
 * the server. The incoming Boolean is not read. A logged-out user gets error 1000 and no network
 * gives 1002, both without any request being sent. Otherwise CreateSessionTask runs and its result
 * goes through ImSendResultMapper.
 */
package app.message.client;

import appenv.AppEnv;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import app.im.model.ApiException;
import network.NetworkUtils;
import com.kwai.chat.sdk.signal.SignalManager;
import com.kwai.imsdk.KwaiConversation;

import java.util.concurrent.TimeUnit;

public final class CreateConversationFlow implements io.reactivex.functions.Function {
    public final MessageClient client;
    public final KwaiConversation conversation;

    @Override
    public final Object apply(Object value) {
        MessageClient client = this.client;
        KwaiConversation conversation = this.conversation;
        Boolean valid = (Boolean) value;
        io.reactivex.Observable result;
        // Login is checked first, so a logged-out user who is also offline gets 1000, not 1002.
        if (!KwaiSignalClient.getInstance().getSession().isLoggedIn()) {
            result = io.reactivex.Observable.error(new ApiException(1000, "user not login"));
        } else if (!NetworkUtils.isNetworkAvailable(AppEnv.getContext())) {
            result = io.reactivex.Observable.error(new ApiException(1002, "no network"));
        } else {
            String target = conversation.getTarget();
            int targetType = conversation.getTargetType();
            // fromCallable defers the blocking send until subscription; with no result within
            // 10000 ms the stream fails with a TimeoutException.
            result = io.reactivex.Observable.fromCallable(new CreateSessionTask(client, target, targetType)).timeout(10000L, TimeUnit.MILLISECONDS)
                    .flatMap(ImSendResultMapper.INSTANCE);
        }

        return result;
    }

    public CreateConversationFlow(MessageClient client, KwaiConversation conversation) {
        this.client = client;
        this.conversation = conversation;
    }
}
