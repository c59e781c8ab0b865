/*
 * Per-id holder for the forward pipeline: the id it carries picks the per-id singletons that the
 * forward classes look up, such as the stats reporter and message store, and DISPATCHER creates
 * one instance for an id on demand. ForwardResult pairs a send response with the messages it
 * covers. ForwardError carries a validation code and text, where code 0 means the list passed.
 */
package im.forward;

import com.kwai.chat.sdk.signal.BizDispatcher;

import com.kwai.imsdk.msg.ChatMessage;

import androidx.annotation.NonNull;

import app.im.model.ResultHolder;

import proto3.MessagePb;

import java.util.List;

public class ForwardManager {
   public final String id;
   public static final BizDispatcher<ForwardManager> DISPATCHER = new BizDispatcher<ForwardManager>() {
      @Override
      public ForwardManager create(String id) {
         return new ForwardManager(id);
      }
   };

   public ForwardManager(String id) {
      this.id = id;
   }

   public static class ForwardResult {
      public ResultHolder<MessagePb.SendResponse> response;
      public List<ChatMessage> messages;

      public List<ChatMessage> getMessages() {
         return this.messages;
      }

      public ResultHolder<MessagePb.SendResponse> getResponse() {
         return this.response;
      }

      public ForwardResult(ResultHolder<MessagePb.SendResponse> response, List<ChatMessage> messages) {
         this.response = response;
         this.messages = messages;
      }
   }

   public static class ForwardError {
      @NonNull
      public int code;
      public String message;

      public int getCode() {
         return this.code;
      }

      public ForwardError(int code, String message) {
         this.message = message;
         this.code = code;
      }
   }
}
