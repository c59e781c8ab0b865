/*
 * Provides the conversation tag DAO for one sub-business, with instances built through the
 * dispatcher factory.
 */
package app.message.biz;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.model.tag.KwaiIMConversationTagDao;

import app.db.DatabaseManager;

public class ConversationTagBiz {
    public static final BizDispatcher<ConversationTagBiz> FACTORY = new BizDispatcher<ConversationTagBiz>() {
        @Override
        public ConversationTagBiz create(String subBiz) {
            return new ConversationTagBiz(subBiz);
        }
    };
    public final String subBiz;

    /**
     * Resolved from DatabaseManager on every call rather than cached, so the instance holds only
     * its sub-business name.
     */
    public final KwaiIMConversationTagDao getTagDao() {
        return DatabaseManager.getInstance(this.subBiz).getConversationTagDao();
    }

    public ConversationTagBiz(String subBiz) {
        this.subBiz = subBiz;
    }
}
