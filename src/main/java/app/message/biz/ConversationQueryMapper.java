/*
 * Map step that loads the conversations whose Target column equals any string in the given list.
 * The greenDAO query runs synchronously on whichever thread calls apply.
 */
package app.message.biz;

import com.kwai.imsdk.KwaiConversationDao;

import io.reactivex.functions.Function;

import java.util.List;

public final class ConversationQueryMapper implements Function {
  public final KwaiConversationBiz dao;

  public ConversationQueryMapper(KwaiConversationBiz dao) {
    this.dao = dao;
  }

  @Override
  public final Object apply(Object obj) {
    KwaiConversationBiz dao = this.dao;
    List targets = (List) obj;
    return dao.getConversationDao().queryBuilder().where(KwaiConversationDao.Properties.Target.in(targets)).list();
  }
}
