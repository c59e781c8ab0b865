/*
 * Looks up the conversations matching a set of ConversationTarget pairs and emits them as one
 * list. Each non-null target becomes a clause that must match both its Target text and its
 * TargetType number. The clauses are OR-joined into one raw SQL condition, and the query runs on
 * the subscribing thread.
 */
package app.message.biz;

import io.reactivex.ObservableEmitter;

import com.kwai.chat.sdk.client.MessageSDKException;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.KwaiConversationDao;

import conversation.ConversationTarget;

import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import util.StringUtils;

import org.greenrobot.greendao.query.WhereCondition;

public final class ConversationQueryOnSubscribe implements ObservableOnSubscribe {
  public final KwaiConversationBiz dao;

  public final Set targets;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    KwaiConversationBiz dao = this.dao;
    Set targets = this.targets;
    ArrayList list = new ArrayList<>();
    for (ConversationTarget target : (Set<ConversationTarget>) targets) {
      if (target != null) {
        // Example: target a"b with type 0 gives a clause comparing Target with "a""b" and
        // TargetType with 0, the quote doubled by escapeQuotes and the type written unquoted.
        list.add("(" + KwaiConversationDao.Properties.Target.columnName + "=\"" + escapeQuotes(target.target) + "\" AND "
            + KwaiConversationDao.Properties.TargetType.columnName + "=" + target.targetType + ")");
      }
    }
    // An empty or all-null target set matches nothing, so an empty list is emitted without a
    // query.
    if (list.isEmpty()) {
      emitter.onNext(new ArrayList<KwaiConversation>());
      emitter.onComplete();
      return;
    }
    // forCurrentThread gives a query instance bound to the calling thread, and the built query is
    // used only here.
    List<KwaiConversation> conversations = dao.getConversationDao().queryBuilder()
        .where(new WhereCondition.StringCondition(StringUtils.join(list.toArray(), " OR "))).build().forCurrentThread()
        .list();
    if (conversations != null) {
      emitter.onNext(conversations);
      emitter.onComplete();
    } else {
      // A null result is reported as an SDK error with code -200 instead of an empty list.
      emitter.onError(new MessageSDKException(-200, "no data found"));
    }
  }

  public ConversationQueryOnSubscribe(KwaiConversationBiz dao, Set targets) {
    this.dao = dao;
    this.targets = targets;
  }

  // Doubles double quotes so the value stays inside its quoted SQL literal
  private static String escapeQuotes(Object value) {
    return String.valueOf(value).replace("\"", "\"\"");
  }
}
