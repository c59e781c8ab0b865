/*
 * Sends a prepared message list to the server as one batch request and wraps the outcome. Each
 * message is cloned, pointed at the destination conversation, given outbound status 2 and tracked
 * by client sequence. With no network the result is an error observable with code 1002. Otherwise
 * the clones are converted to protobuf and sent synchronously under a command chosen by the
 * forward flag and target type, and the parsed response is paired with the input list in a
 * ForwardResult.
 */
package im.forward;

import appenv.AppEnv;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import io.reactivex.Observable;

import com.google.protobuf.nano.MessageNano;


import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.util.MessageConverter;
import com.kwai.imsdk.msg.ChatMessage;

import io.reactivex.functions.Function;

import app.message.client.MessageClient;

import util.StringUtils;


import app.im.model.ApiException;
import app.im.model.ResultHolder;

import network.NetworkUtils;

import app.chat.db.GroupClientRequest;
import app.chat.db.MessageListAdapter;

import app.conversation.ConversationStateTracker;
import app.conversation.MessageManager;

import proto3.MessagePb;

import app.message.GroupResponse;

import java.util.ArrayList;
import java.util.List;

public class ForwardRequestBuilder implements Function {
   public final ForwardManager manager;
   public final KwaiConversation conversation;
   public final MessageListAdapter callback;
   public final boolean forward;

   public ForwardRequestBuilder(ForwardManager manager, KwaiConversation conversation, MessageListAdapter callback, boolean forward) {
      this.manager = manager;
      this.conversation = conversation;
      this.callback = callback;
      this.forward = forward;
   }

   @Override
   public Object apply(Object o) throws Exception {
      List messages = (List)o;
      ArrayList clonedMessages = new ArrayList<>();

      for (ChatMessage message : (List<ChatMessage>)messages) {
         // The clones carry the request; the input messages are left unchanged and are the ones
         // placed in the ForwardResult.
         ChatMessage target = message.clone();
         target.setTarget(this.conversation.getTarget());
         target.setCategoryId(this.conversation.getCategoryId());
         target.setOutboundStatus(2);
         // Each clone's client sequence is tracked here, before any network step.
         ConversationStateTracker.getInstance().track(target.getClientSeq());
         clonedMessages.add(target);
      }

      Observable observable;
      if (!NetworkUtils.isNetworkAvailable(AppEnv.getContext())) {
         observable = Observable.error(new ApiException(1002, "no network"));
      } else {
         GroupClientRequest client = MessageClient.forSubBiz(this.manager.id);
         int targetType = this.conversation.getTargetType();
         MessagePb.Condition[] pbMessages = MessageConverter.toPbMessages(clonedMessages, false);
         ResultHolder messageResult;
         // A null or empty conversion skips the request and yields a result holder with code 1004
         // and an explanatory message.
         if (pbMessages != null && pbMessages.length != 0) {
            MessageManager.getInstance(client.tag);
            MessagePb.BatchSendRequest request = new MessagePb.BatchSendRequest();
            GroupResponse queryResult = null;
            if (pbMessages.length > 0) {
               for (MessagePb.Condition pbMessage : pbMessages) {
                  // Seq is set to zero on every protobuf message before sending.
                  pbMessage.seq = 0L;
               }
               request.messages = pbMessages;
               String command;
               // Forward selects the Forward commands and otherwise BatchSend is used; target
               // types 0, 4 and 5 map to the plain, Group and Channel variants, and any other type
               // gives null.
               if (this.forward) {
                  if (targetType == 0) {
                     command = "Message.Forward";
                  } else if (4 == targetType) {
                     command = "Message.Group.Forward";
                  } else if (5 == targetType) {
                     command = "Message.Channel.Forward";
                  } else {
                     command = null;
                  }
               } else if (targetType == 0) {
                  command = "Message.BatchSend";
               } else if (targetType == 4) {
                  command = "Message.Group.BatchSend";
               } else if (targetType == 5) {
                  command = "Message.Channel.BatchSend";
               } else {
                  command = null;
               }
               // With no command nothing is sent, and queryResult stays null when passed to
               // parseResponse.
               if (!StringUtils.isEmpty(command)) {
                  queryResult = KwaiSignalClient.getInstance().sendSync(command, MessageNano.toByteArray(request));
               }
            }
            // The parsed holder supplies the result code, error message and SendResponse value
            // that the result and sync handlers read.
            messageResult = GroupClientRequest.parseResponse(queryResult, MessagePb.SendResponse.class);
         } else {
            messageResult = new ResultHolder<>(1004);
            messageResult.setErrorMsg("message list is empty");
         }
         observable = Observable.just(new ForwardManager.ForwardResult(messageResult, messages));
      }
      return observable;
   }
}
