/*
 * Asks the server for the send status of one conversation's messages that are queued for resend.
 * It stamps the request with the target and target type, copies the conversation's clientSeq list
 * into the seqs array, and picks the query command from the target type. The request goes out
 * through the account's DataService. The reply is handed to SendStatusResendMapper together with
 * the records and messages of the whole batch.
 */
package app.retry;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import android.util.Pair;

import com.kwai.imsdk.msg.ChatMessage;

import java.util.List;
import java.util.Map;

import logging.LogTrace;

import retry.RetryDatabaseModel;

import presenter.CommentTextPresenter;

import proto3.MessagePb.QuerySendStatusRequest;
import proto3.MessagePb.QuerySendStatusResponse;
import proto3.MessagePb.Stamp;

public final class SendStatusQueryMapper implements Function<Pair<String, Integer>, Observable<CommentTextPresenter>> {

  public final AccountRetryManager manager;
  public final Map<Pair<String, Integer>, List<Long>> messageIdsByConversation;
  public final List<RetryDatabaseModel> models;
  public final List<ChatMessage> messages;
  public final LogTrace logger;
  public final long startTimeMillis;

  public SendStatusQueryMapper(AccountRetryManager manager,
      Map<Pair<String, Integer>, List<Long>> messageIdsByConversation,
      List<RetryDatabaseModel> models, List<ChatMessage> messages, LogTrace logger, long startTimeMillis) {
    this.manager = manager;
    this.messageIdsByConversation = messageIdsByConversation;
    this.models = models;
    this.messages = messages;
    this.logger = logger;
    this.startTimeMillis = startTimeMillis;
  }

  @Override
  public final Observable<CommentTextPresenter> apply(Pair<String, Integer> conversation) {
    QuerySendStatusRequest request = new QuerySendStatusRequest();
    Stamp stamp = new Stamp();
    stamp.target = conversation.first;
    stamp.targetType = conversation.second;
    request.stamp = stamp;
    // Keys come from the same map, so the lookup finds a list; for example, [11, 12] becomes seqs
    // {11, 12}.
    long[] seqs = new long[messageIdsByConversation.get(conversation).size()];
    for (int i = 0; i < messageIdsByConversation.get(conversation).size(); i++) {
      seqs[i] = messageIdsByConversation.get(conversation).get(i);
    }
    // the query command depends on the target type
    String method;
    // Target types 4 and 5 have their own commands, type 0 uses the plain command, and any other
    // type gets an empty command string.
    switch (stamp.targetType) {
      case 4: {
        method = "Message.Group.QuerySendStatus";
        break;
      }
      case 5: {
        method = "Message.Channel.QuerySendStatus";
        break;
      }
      case 0: {
        method = "Message.QuerySendStatus";
        break;
      }
      default:
        method = "";
        break;
    }
    request.seqs = seqs;

    return manager.dataService.request(method, request, QuerySendStatusResponse.class)
        .flatMap(new SendStatusResendMapper(manager, stamp,
            models, messages, logger, conversation, startTimeMillis));
  }
}
