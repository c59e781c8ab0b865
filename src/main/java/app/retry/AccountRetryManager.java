/*
 * Keeps one retry manager per account, which holds the account id and that account's DataService
 * for the retry mappers to use. Managers are looked up by account id through the BizDispatcher
 * factory. The one action turns a chat message into a JSON retry record and saves it for a later
 * retry pass.
 */
package app.retry;

import service.DataService;

import app.message.biz.RetryBiz;
import com.kwai.chat.sdk.logreport.utils.GsonUtil;
import com.kwai.imsdk.msg.ChatMessage;
import java.util.Collections;
import payload.MessageRetryPayload;
import retry.RetryDatabaseModel;

import com.kwai.chat.sdk.signal.BizDispatcher;


public class AccountRetryManager {

  /**
   * getInstance goes through this factory, which builds a manager from the key it is given, so the
   * key is the account id.
   */
  public static final BizDispatcher<AccountRetryManager> factory = new BizDispatcher<AccountRetryManager>() {
    @Override
    public AccountRetryManager create(String bizKey) {
      return new AccountRetryManager(bizKey);
    }
  };

  public final String accountId;
  public final DataService dataService;

  public AccountRetryManager(String accountId) {
    this.accountId = accountId;
    this.dataService = DataService.getInstance(accountId);
  }

  public static AccountRetryManager getInstance(String accountId) {
    return factory.get(accountId);
  }

  /** Queues the message for the retry of the given type (1 resend, 2 delete) of this account. */
  public void enqueue(ChatMessage message, String target, int targetType, int retryType) {
    // Only the sequence numbers and the conversation are stored; the resend pass reloads the
    // message by clientSeq, and the delete pass acts by seq.
    MessageRetryPayload payload = new MessageRetryPayload();
    payload.clientSeq = message.getClientSeq();
    payload.seq = message.getSeq();
    payload.target = target;
    payload.targetType = targetType;
    // The record starts with retry count 0 and the current time; MessageResendRetryMapper later
    // compares that creation time with the configured timeout.
    RetryBiz.getInstance(accountId).saveRetryItems(Collections.singletonList(
        new RetryDatabaseModel(retryType, GsonUtil.toJson(payload), 0, System.currentTimeMillis(), null)));
  }
}
