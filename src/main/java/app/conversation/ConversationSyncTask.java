/*
 * Runs in passes over the synced SessionInfo list. It resolves each session's target pair, then
 * fills a local map of stored seq info through an Rx chain over the per-owner ConversationCache.
 * The main loop skips null sessions and those with status 1. A raised conversation version deletes
 * local messages and pulls them again. Max-seq or read-seq differences lead to auto pulls, read
 * acks, or updates queued in queryList. At the end, queued entries go into the cache at once and
 * are written to the store on a background thread.
 */
package app.conversation;

import android.text.TextUtils;

import app.im.account.AccountHelper;
import app.executor.BackgroundExecutor;
import app.db.DatabaseManager;
import app.im.model.BizTarget;
import app.im.model.MsgSeqInfo;
import logging.Logger2;
import app.message.biz.ClientSeqFilter;
import app.message.biz.KeyValueTypeBiz;
import app.message.biz.MessageBiz;
import app.message.biz.ReceiptKeyValueBiz;
import app.message.client.MessageSdkClient;
import app.model.PageRecord2;
import util.NumberUtils;

import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;

import im.report.ImStatsReporter;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import proto3.MessagePb;

/**
 * Applies synced sessions: checks version changes, updates sequence info, starts pulls and read
 * acks, then persists; for the user whose sessions were synced (not for another who has logged in since).
 */
public final class ConversationSyncTask implements Runnable {
  public final MessageManager owner;
  public final List messages;
  public final String uid = AccountHelper.getUserId();

  public ConversationSyncTask(MessageManager owner, List messages) {
    this.owner = owner;
    this.messages = messages;
  }

  @Override
  public final void run() {
    if (!TextUtils.equals(uid, AccountHelper.getUserId())) {
      return;
    }
    MessageManager owner = this.owner;
    List messages = this.messages;
    Objects.requireNonNull(owner);
    ArrayList<MsgSeqInfo> queryList = new ArrayList<>(messages.size());
    List pairs;
    try {
      // Runs synchronously. If mapping throws, the error is logged and pairs stays null, which the
      // next check treats as empty; every session then starts from a new MsgSeqInfo.
      pairs = (List) Observable.fromIterable(messages).map(new ConversationPairMapper(owner)).toList().blockingGet();
    } catch (Exception e) {
        Logger2.logError("KwaiMessageManager", e);
        pairs = null;
    }
    ConversationCache cache = ConversationCache.getInstance(owner.accountId);
    Objects.requireNonNull(cache);
    // sequence info of the synced conversations, keyed by receipt key
    Map map;
    if (CollectionUtils.isCollectionEmpty(pairs)) {
      map = Collections.emptyMap();
    } else {
      map = new HashMap<>();
      // blockingSubscribe with an empty error consumer drops any load error, leaving map holding
      // whatever was added before the error.
      Observable.fromIterable(pairs).map(new QueryKeyMapper(cache)).filter(new CacheMissFilter(cache, map)).toList().toObservable().map(KeyValueTypeLoader.INSTANCE)
          .flatMap(list -> Observable.fromIterable((Iterable) list)).blockingSubscribe(new KeyValueCacheLoader(cache, map), Functions.emptyConsumer());
    }
    int pullCount = 0;
    for (int i = 0; i < messages.size(); i++) {
      MessagePb.SessionInfo msg = (MessagePb.SessionInfo) messages.get(i);
      if (msg != null && msg.status != 1) {
        String target = owner.getTargetOf(msg);
        int targetType = msg.targetType;
        int versionCode = msg.versionCode;
        boolean versionChanged;
        // A version code of 0 turns the version check off for this session.
        if (versionCode == 0) {
          versionChanged = false;
        } else {
          String versionKey = String.format(Locale.US, "KeyConversationVersionCode_%s_%d", target, Integer.valueOf(targetType));
          PageRecord2 kv = KeyValueTypeBiz.getKeyValue(3007, versionKey);
          if (kv != null) {
            // A stored value that fails to parse counts as 0. Example: stored 4 and incoming 5
            // marks a change and stores 5; incoming 4 or 3 does not.
            int cachedVer = NumberUtils.parseInt(kv.getUrl(), 0);
            Logger2.log(" handleConversationMsgVersion cachedVersion = " + cachedVer);
            if (versionCode > cachedVer) {
              versionChanged = true;
            } else {
              versionChanged = false;
            }
          } else {
            // With nothing stored, a positive version counts as a change and a negative one does
            // not.
            versionChanged = versionCode > 0;
          }
          if (versionChanged) {
            // The new version is stored before messages are dropped, so a later sync with the same
            // version code is not treated as a change again.
            KeyValueTypeBiz.saveKeyValue(new PageRecord2(versionKey, String.valueOf(versionCode), 3007));
          }
        }
        if (versionChanged) {
          // a new conversation version drops the locally stored messages and reloads them
          MessageBiz biz = MessageBiz.getInstance(owner.accountId);
          List<ChatMessage> messageList = biz.queryByTarget(target, targetType).list();
          ClientSeqFilter seqFilter = ClientSeqFilter.INSTANCE;
          if (!CollectionUtils.isCollectionEmpty(messageList)) {
            ArrayList kept = new ArrayList<>();
            for (Object chatMessage : messageList) {
              if (chatMessage != null) {
                try {
                  if (seqFilter.test(chatMessage)) {
                    kept.add(chatMessage);
                  }
                } catch (Exception e) {
                  Logger2.logException(e);
                }
              }
            }
            // Messages that pass ClientSeqFilter are removed from the list and so survive the
            // deletion. A message whose test throws stays in the list and is deleted.
            messageList.removeAll(kept);
          }
          DatabaseManager.getInstance(biz.subBiz).getMsgDao().deleteInTx(messageList);
          // The deleted messages are reported with change type 3.
          biz.notifyChange(messageList, 3);
          int limit = owner.getPageSize();
          Logger2.log(String.format(Locale.US, " versionChanged  versionCount = %d preloadCount = %d",
                  Integer.valueOf(msg.versionCode), Integer.valueOf(limit)));
          MessageManager.getInstance(owner.accountId).sendPullOld(0L, Long.MAX_VALUE, limit, target, targetType);
        }
        // Seq handling applies only to target types of 0 or above.
        if (targetType > -1) {
          long sessionReadSeq = msg.readSeq;
          long sessionMaxSeq = msg.maxSeq;
          ConversationCache seqCache = ConversationCache.getInstance(owner.accountId);
          MsgSeqInfo seqInfo = (MsgSeqInfo) map.get(ReceiptKeyValueBiz.buildKey(new BizTarget(seqCache.ownerId, target, targetType)));
          if (seqInfo == null) {
            seqInfo = new MsgSeqInfo(target, targetType);
          }
          // Local seqs that are ahead of the server's are reported as rollbacks: kind 1 for the
          // read seq, kind 2 for the max seq.
          if (seqInfo.getReadSeq() > sessionReadSeq) {
            ImStatsReporter.getInstance(owner.accountId).reportSessionSeqRollback(seqInfo.getTarget(), seqInfo.getTargetType(), 1);
          }
          if (seqInfo.getMaxSeq() > sessionMaxSeq) {
            ImStatsReporter.getInstance(owner.accountId).reportSessionSeqRollback(seqInfo.getTarget(), seqInfo.getTargetType(), 2);
          }
          // Nothing changes when the server max seq is not ahead and the read seqs match; a higher
          // local max seq on its own is only reported.
          if (seqInfo.getMaxSeq() < sessionMaxSeq || seqInfo.getReadSeq() != sessionReadSeq) {
            boolean needSave;
            if (seqInfo.getMaxSeq() < sessionMaxSeq) {
              // Auto pulls are capped per run at maxAutoPullCount, or at 20 when that value is 0
              // or less. With a cap of 20 and 25 lagging sessions, the first 20 pull, and the last
              // 5 only get their max seq raised.
              if (pullCount < (MessageSdkClient.getInstance(owner.accountId).getConfig().maxAutoPullCount > 0
                      ? MessageSdkClient.getInstance(owner.accountId).getConfig().maxAutoPullCount : 20)) {
                owner.autoPullOld(sessionMaxSeq, seqInfo.getMaxSeq(), target, targetType, 0);
                pullCount++;
              }
              seqInfo.setMaxSeq(sessionMaxSeq);
              needSave = true;
            } else {
              needSave = false;
            }
            // A local read seq ahead of the server's is kept and acked on a background thread;
            // otherwise the server value is adopted. Example: local 10 and server 7 sends an ack
            // of 10; local 5 and server 7 stores 7.
            if (seqInfo.getReadSeq() > sessionReadSeq) {
              // seqInfo is reassigned above, so it is not effectively final and the lambda needs
              // this copy.
              long readSeqValue = seqInfo.getReadSeq();
              BackgroundExecutor.execute(() -> owner.sendReadAck(target, targetType, readSeqValue));
            } else {
              seqInfo.setReadSeq(sessionReadSeq);
              needSave = true;
            }
            // Only entries that adopted a server max seq or read seq are queued; an entry that
            // only sent an ack is not saved.
            if (needSave) {
              queryList.add(seqInfo);
            }
          }
        }
      }
    }
    ConversationCache thatCache = ConversationCache.getInstance(owner.accountId);
    Objects.requireNonNull(thatCache);
    if (!queryList.isEmpty()) {
      ArrayList<PageRecord2> records = new ArrayList<>(queryList.size());
      for (int i = 0; i < queryList.size(); i++) {
        MsgSeqInfo t = queryList.get(i);
        if (t != null && t.isValid()) {
          String key = ReceiptKeyValueBiz.buildKey(new BizTarget(thatCache.ownerId, t.getTarget(), t.getTargetType()));
          records.add(new PageRecord2(key, t.toJSONString(), 2002));
          // The cache is updated right away, so lookups through it see the new seqs before the
          // background insert has written them.
          thatCache.cache.put(key, t);
        }
      }
      if (!records.isEmpty()) {
        BackgroundExecutor.execute(new KeyValueInsertTask(records));
      }
    }
  }

}
