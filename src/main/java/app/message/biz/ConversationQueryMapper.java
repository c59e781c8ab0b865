package app.message.biz;

import com.kwai.imsdk.KwaiConversationDao;

import de3.o_2;

import java.util.List;

/**
 * Loads conversations whose target is in the list, ignoring target type.
 */
public final class ConversationQueryMapper implements o_2 {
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
