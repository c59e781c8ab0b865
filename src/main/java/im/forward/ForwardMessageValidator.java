/*
 * Validates a message list before forwarding, as a Callable that returns an observable. Rules run
 * per message in a fixed order and stop at the first failure. Mode 0 adds a size limit and rejects
 * message type 3, while mode 1 rejects messages in state 0 or 2.
 */
package im.forward;

import io.reactivex.Observable;

import android.text.TextUtils;

import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;

import app.im.model.ApiException;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Checks a forward list: the observable of the list unchanged, or of the rule's error (an
 * ApiException with its code) when any rule fails.
 */
public final class ForwardMessageValidator implements Callable {
   public final ForwardManager manager;
   public final List messages;
   public final int mode;

   public ForwardMessageValidator(ForwardManager manager, List messages, int mode) {
      this.manager = manager;
      this.messages = messages;
      this.mode = mode;
   }

   @Override
   public final Object call() {
      List messages = this.messages;
      ForwardManager.ForwardError error = null;
      // An empty list fails with -109 before the mode is considered.
      if (CollectionUtils.isCollectionEmpty(messages)) {
         error = new ForwardManager.ForwardError(-109, "message list is empty");
      } else if (this.mode != 0 || messages.size() <= 50 && messages.size() >= 1) {
         for (Object item : messages) {
            ChatMessage message = (ChatMessage)item;
            // A message without a target fails the whole list with 1009.
            if (TextUtils.isEmpty(message.getTarget())) {
               error = new ForwardManager.ForwardError(1009, "\u8f6c\u53d1\u6d88\u606f\u7684\u4f1a\u8bdd\u4e0d\u5408\u6cd5");
               break;
            }
            // Types 100, 200, 11 and 10 are rejected in every mode.
            if (100 == message.getMsgType() || 200 == message.getMsgType() || 11 == message.getMsgType()
                  || 10 == message.getMsgType()) {
               error = new ForwardManager.ForwardError(1009,
                  "\u8f6c\u53d1\u6d88\u606f\u4e2d\u5305\u542b\u4e0d\u5408\u6cd5\u6d88\u606f\u7c7b\u578b");
               break;
            }
            if (this.mode == 0 && 3 == message.getMsgType()) {
               error = new ForwardManager.ForwardError(1009,
                  "\u8f6c\u53d1\u6d88\u606f\u4e2d\u5305\u542b\u8bed\u8a00\u6d88\u606f\u7c7b\u578b");
               break;
            }
            if (this.mode == 1 && (message.getMessageState() == 2 || message.getMessageState() == 0)) {
               error = new ForwardManager.ForwardError(1009,
                  "\u8f6c\u53d1\u6d88\u606f\u4e2d\u4e0d\u80fd\u5305\u542b\u672a\u53d1\u9001\u6210\u529f\u7684\u6d88\u606f");
               break;
            }
         }
         // Code 0 with a null message marks a passing list; the code check below is what decides
         // the result.
         if (error == null) {
            error = new ForwardManager.ForwardError(0, null);
         }
      } else {
         error = new ForwardManager.ForwardError(-113, "\u8f6c\u53d1\u6d88\u606f\u6761\u6570\u8d85\u8fc7\u9650\u5236\u8303\u56f4");
      }
      // A failed validation yields no list: the stream fails with the validator's own code
      if (error.getCode() != 0) {
         return Observable.error(new ApiException(error.getCode(), error.message));
      }
      return Observable.just(messages);
   }
}
