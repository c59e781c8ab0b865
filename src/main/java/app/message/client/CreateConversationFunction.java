/*
 * Decides, for one conversation, whether to create it through the server flow or locally, and
 * hands back an Observable for the enclosing flatMap. The upstream value is read as a Boolean.
 * When it is true and either checkServer is false, no global config exists, or that config enables
 * server creation, the target id is validated, the server creation runs, and success or error
 * handlers map the outcome. In that path, errors become a returned value through onErrorReturn.
 * Otherwise MessageClient.createConversationSync runs inside apply and its result is wrapped with
 * Observable.just.
 */
package app.message.client;

import com.kwai.chat.sdk.client.MessageSDKException;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import io.reactivex.functions.Function;
import logging.LogTrace;
import logging.Logger2;
import io.reactivex.Observable;
import util.StringUtils;
import time.Clock;

import java.util.Objects;

public final class CreateConversationFunction implements Function {
    public final MessageClient client;
    public final boolean checkServer;
    public final LogTrace trace;
    public final KwaiConversation conversation;

    public CreateConversationFunction(MessageClient messageClient, boolean checkServer, LogTrace logTrace, KwaiConversation kwaiConversation) {
        this.client = messageClient;
        this.checkServer = checkServer;
        this.trace = logTrace;
        this.conversation = kwaiConversation;
    }

    @Override
    public final Object apply(Object object) throws MessageSDKException {
        Observable observable;
        MessageClient messageClient = this.client;
        boolean checkServer = this.checkServer;
        LogTrace logTrace = this.trace;
        KwaiConversation kwaiConversation = this.conversation;
        // The upstream must emit a non-null Boolean, because it is unboxed in the check below.
        Boolean fromServer = (Boolean) object;
        Objects.requireNonNull(messageClient);
        if (fromServer.booleanValue() && (!checkServer || KwaiIMManagerInternal.getDefaultInstance().getGlobalConfig() == null || KwaiIMManagerInternal.getDefaultInstance().getGlobalConfig().serverCreateEnabled)) {
            Logger2.log(logTrace.format("createConversationFromServer conversation: " + kwaiConversation));
            long startTime = Clock.now();
            LogTrace serverTrace = new LogTrace("MessageClientcreateConversationFromServer");
            // The target is converted from null to empty first, so the validator always receives a
            // string. Both handlers share one fresh trace and one start time.
            observable = Observable.just(StringUtils.nullToEmpty(kwaiConversation.getTarget())).flatMap(new TargetIdValidator(kwaiConversation)).flatMap(new CreateConversationFlow(messageClient, kwaiConversation)).flatMap(new CreateSuccessHandler(messageClient, serverTrace, kwaiConversation, startTime, checkServer)).onErrorReturn(new CreateErrorHandler(messageClient, serverTrace, kwaiConversation, startTime, checkServer));
        } else {
            Logger2.log(logTrace.format("createConversation conversation: " + kwaiConversation));
            // createConversationSync runs eagerly here, while apply executes, so a
            // MessageSDKException it throws leaves apply and ends the outer stream with an error.
            observable = Observable.just(messageClient.createConversationSync(kwaiConversation, checkServer));
        }
        return observable;
    }
}
