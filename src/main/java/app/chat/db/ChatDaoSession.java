/*
 * Builds one greenDAO session over the chat database. For each of the twelve DAOs it clones the
 * master's DaoConfig, gives the clone an identity scope of the requested type, builds the DAO on
 * it, and registers the DAO under its entity class. All configs are prepared before any DAO is
 * constructed, because each DAO is built from its config. The DAOs are exposed as public final
 * fields, msgDao also through a getter, and all of them share the session's database.
 */
package app.chat.db;

import im.attachment.ImAttachment;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.KwaiConversationDao;
import com.kwai.imsdk.data.RetryDatabaseModelDao;
import com.kwai.imsdk.internal.entity.KeyValueDao;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import com.kwai.imsdk.internal.entity.KwaiReceiptDao;
import com.kwai.imsdk.model.attachment.KwaiIMAttachmentDao;
import com.kwai.imsdk.model.conversationfolder.KwaiConversationFolderDao;
import com.kwai.imsdk.model.conversationfolder.KwaiConversationFolderReferenceDao;
import com.kwai.imsdk.model.tag.KwaiIMConversationTagDao;
import com.kwai.imsdk.msg.ChatMessage;
import com.kwai.imsdk.msg.KwaiMsgDao;
import com.kwai.imsdk.msg.SupplementMsgRangeDao;
import folder.ConversationFolder;
import folder.ConversationFolderReference;
import app.chat.message.SupplementMsgRange;
import app.model.GroupInfo;
import app.model.GroupMember;
import app.model.PageRecord2;
import app.model.ReceiptStatus;
import app.payload2.PayloadRecord;
import retry.RetryDatabaseModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class ChatDaoSession extends AbstractDaoSession {
    /**
     * Each DaoConfig field holds this session's own clone, so its identity scope and cached
     * entities are not shared with other sessions from the same master.
     */
    public final DaoConfig conversationConfig;
    public final KwaiConversationDao conversationDao;
    public final DaoConfig conversationTagConfig;
    public final KwaiIMConversationTagDao conversationTagDao;
    public final DaoConfig folderConfig;
    public final KwaiConversationFolderDao folderDao;
    public final DaoConfig folderReferenceConfig;
    public final KwaiConversationFolderReferenceDao folderReferenceDao;
    public final DaoConfig groupInfoConfig;
    public final KwaiGroupInfoDao groupInfoDao;
    public final DaoConfig groupMemberConfig;
    public final KwaiGroupMemberDao groupMemberDao;
    public final KeyValueDao keyValueDao;
    public final DaoConfig keyValueConfig;
    public final DaoConfig msgConfig;
    public final KwaiMsgDao msgDao;
    public final RetryDatabaseModelDao retryDao;
    public final DaoConfig retryConfig;
    public final DaoConfig supplementMsgRangeConfig;
    public final SupplementMsgRangeDao supplementMsgRangeDao;
    public final DaoConfig attachmentConfig;
    public final KwaiIMAttachmentDao attachmentDao;
    public final KwaiReceiptDao receiptDao;
    public final DaoConfig receiptConfig;

    /**
     * daoConfigMap must hold an entry for every DAO class looked up below, as ChatDaoMaster's
     * constructor registers them. A missing entry comes back as null, and the clone call then
     * throws NullPointerException.
     */
    public ChatDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        DaoConfig daoConfig = daoConfigMap.get(KwaiConversationDao.class);
        // Cloning leaves the master's config untouched, so a later session with another
        // IdentityScopeType starts from the same base instead of inheriting this session's scope.
        DaoConfig clone = daoConfig.clone();
        this.conversationConfig = clone;
        // The identity scope must be set on the clone before the DAO is built. With
        // IdentityScopeType.Session entities are cached by key; with None nothing is cached.
        this.conversationConfig.initIdentityScope(type);
        DaoConfig retryDaoConfig = daoConfigMap.get(RetryDatabaseModelDao.class);
        DaoConfig retryClone = retryDaoConfig.clone();
        this.retryConfig = retryClone;
        this.retryConfig.initIdentityScope(type);
        DaoConfig keyValueDaoConfig = daoConfigMap.get(KeyValueDao.class);
        DaoConfig keyValueClone = keyValueDaoConfig.clone();
        this.keyValueConfig = keyValueClone;
        this.keyValueConfig.initIdentityScope(type);
        DaoConfig groupInfoDaoConfig = daoConfigMap.get(KwaiGroupInfoDao.class);
        DaoConfig groupInfoClone = groupInfoDaoConfig.clone();
        this.groupInfoConfig = groupInfoClone;
        this.groupInfoConfig.initIdentityScope(type);
        DaoConfig groupMemberDaoConfig = daoConfigMap.get(KwaiGroupMemberDao.class);
        DaoConfig groupMemberClone = groupMemberDaoConfig.clone();
        this.groupMemberConfig = groupMemberClone;
        this.groupMemberConfig.initIdentityScope(type);
        DaoConfig receiptDaoConfig = daoConfigMap.get(KwaiReceiptDao.class);
        DaoConfig receiptClone = receiptDaoConfig.clone();
        this.receiptConfig = receiptClone;
        this.receiptConfig.initIdentityScope(type);
        DaoConfig attachmentDaoConfig = daoConfigMap.get(KwaiIMAttachmentDao.class);
        DaoConfig attachmentClone = attachmentDaoConfig.clone();
        this.attachmentConfig = attachmentClone;
        this.attachmentConfig.initIdentityScope(type);
        DaoConfig folderDaoConfig = daoConfigMap.get(KwaiConversationFolderDao.class);
        DaoConfig folderClone = folderDaoConfig.clone();
        this.folderConfig = folderClone;
        this.folderConfig.initIdentityScope(type);
        DaoConfig folderReferenceDaoConfig = daoConfigMap.get(KwaiConversationFolderReferenceDao.class);
        DaoConfig folderReferenceClone = folderReferenceDaoConfig.clone();
        this.folderReferenceConfig = folderReferenceClone;
        this.folderReferenceConfig.initIdentityScope(type);
        DaoConfig conversationTagDaoConfig = daoConfigMap.get(KwaiIMConversationTagDao.class);
        DaoConfig conversationTagClone = conversationTagDaoConfig.clone();
        this.conversationTagConfig = conversationTagClone;
        this.conversationTagConfig.initIdentityScope(type);
        DaoConfig msgDaoConfig = daoConfigMap.get(KwaiMsgDao.class);
        DaoConfig msgClone = msgDaoConfig.clone();
        this.msgConfig = msgClone;
        this.msgConfig.initIdentityScope(type);
        DaoConfig supplementMsgRangeDaoConfig = daoConfigMap.get(SupplementMsgRangeDao.class);
        DaoConfig supplementMsgRangeClone = supplementMsgRangeDaoConfig.clone();
        this.supplementMsgRangeConfig = supplementMsgRangeClone;
        this.supplementMsgRangeConfig.initIdentityScope(type);
        // DAO construction starts only after every config is ready. Each DAO receives this session
        // as its owner.
        this.conversationDao = new KwaiConversationDao(this.conversationConfig, this);
        this.retryDao = new RetryDatabaseModelDao(this.retryConfig, this);
        this.keyValueDao = new KeyValueDao(this.keyValueConfig, this);
        this.groupInfoDao = new KwaiGroupInfoDao(this.groupInfoConfig, this);
        this.groupMemberDao = new KwaiGroupMemberDao(this.groupMemberConfig, this);
        this.receiptDao = new KwaiReceiptDao(this.receiptConfig, this);
        this.attachmentDao = new KwaiIMAttachmentDao(this.attachmentConfig, this);
        this.folderDao = new KwaiConversationFolderDao(this.folderConfig, this);
        this.folderReferenceDao = new KwaiConversationFolderReferenceDao(this.folderReferenceConfig, this);
        this.conversationTagDao = new KwaiIMConversationTagDao(this.conversationTagConfig, this);
        this.msgDao = new KwaiMsgDao(this.msgConfig, this);
        this.supplementMsgRangeDao = new SupplementMsgRangeDao(this.supplementMsgRangeConfig, this);
        // registerDao maps an entity class to its DAO, so the base class's entity-typed calls such
        // as insert or load find the right DAO. For example, a PageRecord2 goes to keyValueDao and
        // a PayloadRecord to conversationTagDao. Calls with an entity class not registered here
        // fail.
        registerDao(KwaiConversation.class, this.conversationDao);
        registerDao(RetryDatabaseModel.class, this.retryDao);
        registerDao(PageRecord2.class, this.keyValueDao);
        registerDao(GroupInfo.class, this.groupInfoDao);
        registerDao(GroupMember.class, this.groupMemberDao);
        registerDao(ReceiptStatus.class, this.receiptDao);
        registerDao(ImAttachment.class, this.attachmentDao);
        registerDao(ConversationFolder.class, this.folderDao);
        registerDao(ConversationFolderReference.class, this.folderReferenceDao);
        registerDao(PayloadRecord.class, this.conversationTagDao);
        registerDao(ChatMessage.class, this.msgDao);
        registerDao(SupplementMsgRange.class, this.supplementMsgRangeDao);
    }

    /**
     * Returns the same instance as the public msgDao field.
     */
    public KwaiMsgDao getMsgDao() {
        return this.msgDao;
    }
}
