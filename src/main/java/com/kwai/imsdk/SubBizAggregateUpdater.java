/*
 * Handles one throttled UpdateRequest by deleting, creating or refreshing the aggregate
 * conversation, target type 8 keyed by the sub-business name, in the host business's list. It
 * first counts the sub-business's conversations of types 0, 4 and 8 in the requested category.
 * Then, holding the host ConversationManager's monitor, it deletes the aggregate when the count is
 * zero, or updates it from the sub-business's latest visible conversation and unread count. A
 * successful write is reported as a stats event, and a failed write as error 90000.
 */
package com.kwai.imsdk;

import android.database.Cursor;

import app.message.biz.KwaiConversationBiz;

import app.message.client.MessageClient;

import com.kwai.imsdk.callback.KwaiIMException;

import app.db.converter.MsgContent;

import app.db.DatabaseManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import logging.Logger2;

import com.kwai.imsdk.internal.ConversationManager;

import im.report.ImStatsReporter;

import time.Clock;

import tracing.ConversationTracer;

public class SubBizAggregateUpdater implements Consumer<Object> {
  public final SubBizAggregateTrigger owner;

  public SubBizAggregateUpdater(SubBizAggregateTrigger owner) {
    this.owner = owner;
  }
  @Override
  public void accept(Object o) throws Exception {
    // Any value that is not an UpdateRequest throws ClassCastException here.
    SubBizAggregateTrigger.UpdateRequest req = (SubBizAggregateTrigger.UpdateRequest) o;
    KwaiConversationBiz subBizStore = KwaiConversationBiz.getInstance(req.subBiz);
    // A positive categoryId filters on exactly that category, while zero or negative matches every
    // category of 0 or less. Example: 3 gives "= 3", and 0 gives "<= 0".
    int bizPlatform = req.categoryId;
    Objects.requireNonNull(subBizStore);

    int subBizAggCount = 0;
    {
      String condition;
      if (bizPlatform > 0) {
        condition = KwaiConversationDao.Properties.Category.columnName + " = " + bizPlatform;
      }
      else {
        condition = KwaiConversationDao.Properties.Category.columnName + " <= 0";
      }

      String sql = "SELECT count(*) FROM kwai_conversation"
              + " WHERE " + condition
              + " AND " + KwaiConversationDao.Properties.TargetType.columnName + " in (0,4,8)";
      Cursor cursor = null;
      try {
        // On any exception the count stays 0, which leads to the existing aggregate being deleted
        // below.
        cursor = DatabaseManager.getInstance(subBizStore.subBiz).getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        // count(*) always returns exactly one row, so moveToFirst lands on it.
        cursor.moveToFirst();
        subBizAggCount = cursor.getInt(0);
      }
      catch (Exception e) {
        Logger2.logException("KwaiConversationBiz", e);
      }
      finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    }

    boolean success = false;
    ConversationManager host = ConversationManager.getInstance(req.bizType);
    String subBiz = req.subBiz;
    int targetBizPlatform = req.sessionCategory;
    // The read of the old aggregate, the delete or write, and the reporting all happen under the
    // host's monitor.
    synchronized (host) {
      long startTime = Clock.now();
      List<KwaiConversation> needUpdateList = new ArrayList<>();
      List<KwaiConversation> needDeletedList = new ArrayList<>();
      KwaiConversation old = KwaiConversationBiz.getInstance(host.instanceId)
              .getConversation(subBiz, 8);
      // The aggregate is deleted only if it already exists; a missing aggregate with no matching
      // conversations is left uncreated.
      if (subBizAggCount <= 0) {
        // 已无聚合的会话, 删除聚合会话
        if (old != null) {
          needDeletedList.add(new KwaiConversation(8, subBiz));
          KwaiConversationBiz.getInstance(host.instanceId).deleteConversations(needDeletedList);
        }
      } else {
        int bizConvCount = KwaiConversationBiz.getInstance(subBiz).getUnreadCount(0);
        KwaiConversation bizLastConv = KwaiConversationBiz.getInstance(subBiz).getLatestVisibleConversation();

        ConversationTracer.trace(host.instanceId, bizLastConv, "updateSubBizAggregateSession");
        // A null bizLastConv skips the update even when the unread count changed. Missing content
        // or a missing message on either side always forces an update.
        Logger2.info("updateSubBizAggregateSession", "subBizAggregateConversation.getUnreadCount = " + (old == null? "null" :old.getUnreadCount()) + ", allCount =" + bizConvCount);
        // 只在最后一条消息或未读数变化时更新
        if (bizLastConv != null && (old == null
                || bizLastConv.getLastContent() == null || bizLastConv.getLastMessage() == null
                || old.getLastContent() == null || old.getLastMessage() == null
                || bizLastConv.getLastContent().clientSeq != old.getLastContent().clientSeq
                || bizLastConv.getLastMessage().getMessageState() != old.getLastMessage().getMessageState()
                || bizLastConv.getLastMessage().getMsgType() != old.getLastMessage().getMsgType()
                || old.getUnreadCount() != bizConvCount)) {
          // A missing aggregate is created through MessageClient, and blockingFirst makes this
          // thread wait for it while still holding the host monitor.
          if (old == null) {
            old = MessageClient.forSubBiz(host.instanceId).createConversationRx(
                    new KwaiConversation(subBiz, 8, targetBizPlatform), true)
                    .blockingFirst();
          }
          {
            MsgContent msgContent = bizLastConv.getLastContent();
            // Content hidden from the conversation list is not copied, so the aggregate keeps its
            // previous last content. Null content is copied and clears it.
            if (msgContent == null || !msgContent.invisibleInConversationList) {
              old.setLastContent(msgContent);
            }

            String pattern = msgContent == null ? "msgC is null" : msgContent.invisibleInConversationList + "";
            Logger2.info("KwaiConversationManager", "updateSubBizAggregateSession: " + pattern);
          }

          // The aggregate's time only moves forward; an older sub-business time leaves it
          // unchanged.
          if(bizLastConv.getUpdatedTime() >old.getUpdatedTime()) {
            old.setUpdatedTime(bizLastConv.getUpdatedTime());
          }
          // The unread count is overwritten unconditionally with the sub-business total.
          old.setUnreadCount(bizConvCount);

          needUpdateList.add(old);
          Logger2.info("updateSubBizAggregateSession", "needUpdateConversationList.size = " + needUpdateList.size());

          if (needUpdateList.size() > 0) {
            success = KwaiConversationBiz.getInstance(host.instanceId)
                    .bulkInsertConversations(needUpdateList, true);
          }
          // Counted after the write and used only in the report.
          int sessionCount = KwaiConversationBiz.getInstance(subBiz).getConversationCount();
          if (success) {

            ImStatsReporter stats = ImStatsReporter.getInstance(host.instanceId);
            Map<String, Object> extra = stats.buildCommandParams("IMSDK.Conversation.SubBizAggregate");
            extra.put("subBiz", subBiz);
            extra.put("aggregateCount", subBizAggCount);
            extra.put("totalSessionCount", sessionCount);
            stats.addCostTime(extra, startTime);
            stats.sendEventAsync(extra, 1.0E-4F);
          } else {
            // This path also runs when bulkInsertConversations returns false.
            ImStatsReporter.getInstance(host.instanceId).reportSubBizAggregate(subBiz, subBizAggCount, sessionCount, new KwaiIMException(90000, "subbiz aggregate failed"));
          }
        }
      }
    }
  }
}
