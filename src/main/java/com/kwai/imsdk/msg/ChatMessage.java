/*
 * Holds one chat message as public mutable fields behind MessageInfo getters, and derives message
 * state from those fields. A message can be built empty, from a full argument list, or by copying
 * another MessageInfo through setData. Identity in equals and hashCode rests only on target,
 * targetType, sender and clientSeq, so two copies of one message match even if their seq or status
 * differ. The message type picks placeholder, replace, recall and invisible handling, and
 * placeholder messages report their SeqRange bounds as min and max seq. Send state is worked out
 * from the outbound status plus the account, send-cache, tracker and upload singletons.
 */
package com.kwai.imsdk.msg;

import androidx.annotation.NonNull;

import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.internal.UploadManager;

import app.message.biz.MessageBiz;

import app.message.client.MessageSdkClient;

import util.StringUtils;

import app.im.model.SeqRange;

import java.io.Serializable;
import java.util.Locale;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

import im.message.MessageInfo;
import im.message.RemindBody;
import im.message.Reminder;

import time.TimeFormatUtils;

import im.report.CaseTiming;

import logging.Logger2;

import app.model.ReceiptStatus;

import app.chat.db.ImConfig;

import app.conversation.ConversationStateTracker;

import app.im.config.ConfigHolder;

public class ChatMessage implements Cloneable, MessageInfo, Serializable {

  public static final long serialVersionUID = 4404651128773771160L;

  public boolean mShowTime = false;
  public boolean mShowNemMessage = false;
  public String subBiz;
  public Long id;
  public String sender;
  /**
   * Default seq before a server value is assigned; clientSeq below copies this value because field
   * initializers run in order.
   */
  public long seq = -2147389650L;
  public int targetType;
  public String target;
  /**
   * Only the no-arg constructor (and the constructors that chain to it) replaces this with a
   * generated value; the MessageInfo constructor leaves it at the seq default when given null.
   */
  public long clientSeq = seq;
  public int msgType;
  /**
   * Defaults to 3 and is not copied by setData, so a message built from another MessageInfo keeps
   * 3.
   */
  public int newStatus = 3;
  public int readStatus;
  public int outboundStatus;
  public String text;
  public String unknownTips;
  public long sentTime;
  public int impactUnread = 0;
  public int priority;
  /**
   * Defaults to -1 until a constructor, setData or setCategoryId assigns it.
   */
  public int categoryId = -1;
  public int accountType;
  public SeqRange placeHolder;
  public long localSortSeq;
  public int receiptRequired = 0;
  public boolean forward = false;
  public String attachmentFilePath;
  public int notCreateSession = 0;
  public long createTime;
  public String realFrom;
  public boolean invisibleInConversationList;
  public byte[] extra;
  public byte[] localExtra;

  public long previousReplaceSeq;

  public long ftsRowId;
  public String searchableContent;

  @Getter
  @Setter
  public int mReplacedMsgImpactUnread = 0;

  public boolean mIsFromPullOld;
  public boolean mIsLocalUpdate;

  /**
   * A new CaseTiming is made per instance, but clone copies the reference, so a clone shares it
   * with its source.
   */
  public CaseTiming remoteTimeCost = new CaseTiming();

  public byte[] contentBytes;

  public Reminder reminders;

  public ReceiptStatus mReceiptStatus;

  public void beforeInsert(String category) {

  }

  public String getName() {
    return "";
  }

  public void handleContent(byte[] data) {

  }

  @Override
  public ChatMessage clone() {
    // Object.clone makes a shallow copy: byte arrays, placeHolder, reminders and remoteTimeCost
    // are shared with the source. The catch only logs, so the method would return null if cloning
    // failed.
    ChatMessage message = null;
    try {
      message = (ChatMessage) super.clone();
    } catch (CloneNotSupportedException e) {
      Logger2.print("clone failed." + e.getMessage());
    }
    return message;
  }


  @Override
  public int getAccountType() {
    return accountType;
  }

  @Override
  public String getAttachmentFilePath() {
    return attachmentFilePath;
  }

  @Override
  public int getCategoryId() {
    return categoryId;
  }

  @Override
  public long getClientSeq() {
    return clientSeq;
  }

  @Override
  public byte[] getContentBytes() {
    return contentBytes;
  }

  @Override
  public long getCreateTime() {
    return createTime;
  }

  @Override
  public byte[] getExtra() {
    return extra;
  }

  @Override
  public boolean getForward() {
    return forward;
  }

  @Override
  public long getFtsRowId() {
    return ftsRowId;
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public int getImpactUnread() {
    return impactUnread;
  }

  @Override
  public boolean getInvisibleInConversationList() {
    return invisibleInConversationList;
  }

  @Override
  public byte[] getLocalExtra() {
    return localExtra;
  }

  @NonNull
  public String getLocalMessageKey() {
    // Builds a key from the same four fields equals uses. For clientSeq 42, sender "7", target
    // "9", targetType 0 the key is "42_7_9_0"; a null sender or target appears as the text "null"
    // here, unlike getSender.
    return clientSeq + "_" + sender + "_" + target + "_" + targetType;
  }

  @Deprecated
  public long getLocalMsgId() {
    return getId();
  }

  @Override
  public long getLocalSortSeq() {
    return localSortSeq;
  }

  public long getMaxSeq() {
    // Only a valid placeholder (type 100 with a non-negative range) reports its upper bound; every
    // other message reports its own seq, so min and max are equal.
    return hasValidPlaceHolder() ? placeHolder.getUpperSeq() : seq;
  }

  public long getMinSeq() {
    // Lower-bound counterpart of getMaxSeq, with the same fallback to seq.
    return hasValidPlaceHolder() ? placeHolder.getLowerSeq() : seq;
  }

  @Override
  public int getMsgType() {
    return msgType;
  }

  public int getNewStatus() {
    return newStatus;
  }

  public int getNotCreateSession() {
    return notCreateSession;
  }

  @Override
  public int getOutboundStatus() {
    return outboundStatus;
  }

  @Override
  public SeqRange getPlaceHolder() {
    return placeHolder;
  }

  public long getPreviousReplaceSeq() {
    return previousReplaceSeq;
  }

  @Override
  public int getPriority() {
    return priority;
  }

  @Override
  public int getReadStatus() {
    return readStatus;
  }

  @Override
  public String getRealFrom() {
    return realFrom;
  }

  public int getReceiptRequired() {
    return receiptRequired;
  }

  public ReceiptStatus getReceiptStatus() {
    return mReceiptStatus;
  }

  public int getReplacedMsgImpactUnread() {
    return mReplacedMsgImpactUnread;
  }


  @Override
  public String getSearchableContent() {
    return searchableContent;
  }

  @Override
  public String getSender() {
    // A null sender is returned as an empty string; the field itself stays null.
    return StringUtils.nullToEmpty(sender);
  }

  @Override
  public long getSentTime() {
    return sentTime;
  }

  @Override
  public long getSeq() {
    return seq;
  }

  @Deprecated
  public long getSeqId() {
    return getSeq();
  }

  public String getSubBiz() {
    return subBiz;
  }

  public String getSummary() {
    return text;
  }

  @Override
  public String getTarget() {
    return target;
  }

  @Override
  public int getTargetType() {
    return targetType;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getUnknownTips() {
    return unknownTips;
  }

  public boolean hasBeenReplaced() {
    // Zero means no replaced message is recorded; any other value, negative included, counts as
    // replaced.
    return previousReplaceSeq != 0;
  }

  public boolean hasValidPlaceHolder() {
    // Both checks are needed: the type must be 100 and the range present and non-negative,
    // otherwise getMinSeq and getMaxSeq fall back to seq.
    return msgType == 100
        && placeHolder != null && placeHolder.isNonNegative();
  }

  @Override
  public int hashCode() {
    // Only the fields compared in equals go into the hash: target, targetType, sender and
    // clientSeq. A null target or sender counts as empty, here and in equals.
    int result = StringUtils.nullToEmpty(target).hashCode();
    result = 31 * result + targetType;
    result = 31 * result + StringUtils.nullToEmpty(sender).hashCode();
    result = 31 * result + (int) (clientSeq ^ (clientSeq >>> 32));
    return result;
  }

  public boolean isChannelMsg() {
    return targetType == 5;
  }

  public boolean isDeleteSyncMsg() {
    return getMsgType() == 198;
  }

  public boolean isDraftOutboundStatus() {
    return getOutboundStatus() == -1;
  }

  public boolean isFromPullOld() {
    return mIsFromPullOld;
  }

  public boolean isImpactUnread() {
    // Needs both readStatus 1 and impactUnread 1; an unread message with impactUnread 0 does not
    // count.
    return isUnRead() && impactUnread == 1;
  }

  public boolean isInnerMsg() {
    // Every type from 100 to 199 except 198, which isDeleteSyncMsg handles on its own.
    return !isDeleteSyncMsg() && isInvisibleMsg();
  }

  public boolean isInvisibleMsg() {
    // Types 100 to 199 inclusive; isVisible is the exact complement of this range.
    return getMsgType() >= 100
        && getMsgType() <= 199;
  }

  public boolean isPlaceHolderMsg() {
    return getMsgType() == 100;
  }

  public boolean isRecalledMsg() {
    return getMsgType() == 11;
  }

  public boolean isReplaceMsg() {
    return getMsgType() == 101;
  }

  public boolean isShowNemMessage() {
    return mShowNemMessage;
  }

  public boolean isShowTime() {
    return mShowTime;
  }

  public boolean isUnRead() {
    return readStatus == 1;
  }

  public boolean isUnsentOutboundStatus() {
    return getOutboundStatus() == 2;
  }

  public boolean isVisible() {
    // Reads the field directly, while isInvisibleMsg goes through getMsgType.
    return msgType < 100
        || msgType > 199;
  }

  public boolean needUpdateUnreadCount() {
    // True only when the message was neither loaded by a pull of older messages nor changed
    // locally, per the two flags set by setFromPullOld and setLocalUpdate.
    return !mIsFromPullOld && !mIsLocalUpdate;
  }

  @Override
  public boolean receiptRequired() {
    return receiptRequired == 1;
  }

  /**
   * Packs a scaled clientSeq offset and the sender id into one row id and stores it in ftsRowId,
   * returning false and leaving ftsRowId unchanged when the sender is empty or not a number.
   */
  public boolean generateFtsRowId() {
    // A clientSeq below the base is multiplied by ten so that it lands at or above the base, which
    // keeps the shifted offset non-negative. Only the row id uses the scaled value; the message
    // keeps its own clientSeq. A value still below the base after one multiplication gives a
    // negative offset.
    long rowSeq = clientSeq;
    if (rowSeq < 12989088000000000L) {
      rowSeq = rowSeq * 10;
    }
    // The sender check runs after the scaling step, but only rowSeq, a local, has changed by then,
    // so a false result leaves the message untouched.
    if (StringUtils.isEmpty(sender)) {
      Logger2.debug("KwaiMsg", "generateFtsRowId clientSeq or sender invalid");
      return false;
    }
    try {
      // A negative sender such as "-37" gives 37; its low bits come from 37 % 1024, so a sender of
      // "2048" contributes 0.
      final long subSender = Math.abs(Long.parseLong(sender));
      // clientSeq offset shifted left by 10 bits, low 10 bits from sender
      ftsRowId = ((rowSeq - 12989088000000000L) << 10) + subSender % 1024;
      return true;
    } catch (NumberFormatException e) {
      Logger2.error("KwaiMsg", "generateFtsRowId sender invalid", e);
      return false;
    }
  }

  /**
   * @return message send state, hit 0 means sending, 1 means success, 2 means failed, 3 means
   * other(eg: 别人发的消息)
   */
  public int getMessageState() {
    // Checks run in order and the first match wins: a sender other than the current account id
    // gives 3 before any outbound status is read.
    if (!KwaiIMManagerInternal.getDefaultInstance().getAccountId().equals(sender)) {
      return 3;
    }

    // 本地状态为0或1时，判定为发送成功
    if (outboundStatus == 1 || outboundStatus == 0) {
      // Outbound status 0 or 1 is success without consulting the caches; only other statuses fall
      // through.
      return 1;
    }

    // sdk发送缓存中，判定为发送成功
    if (MessageSdkClient.containsId(clientSeq)) {
      // A clientSeq in the SDK client's id set also means success, checked before the tracker and
      // upload lookups.
      return 1;
    }

    // 消息发送跟踪/会话关联上传文件中，判定为发送中
    if (ConversationStateTracker.getInstance().isTracked(clientSeq)
        || UploadManager.getInstance().isUploading(this)) {
      // Either an active tracker entry for the clientSeq or an upload in progress for this message
      // yields 0; reaching the end with neither gives 2.
      return 0;
    }

    // 到这个路径应该是发送失败了
    return 2;
  }

  public String getMessageStateDesc() {
    // Each cache lookup here runs again on its own, apart from the ones inside getMessageState, so
    // the listed flags show the state at the time each was read.
    return "clientSeq: " + clientSeq
        + "\nfinalState: " + getMessageState()
        + "\noutboundStatus: " + outboundStatus
        + "\nisInSendSuccessCache: " + MessageSdkClient.containsId(clientSeq)
        + "\nisInSendingCache: " + ConversationStateTracker.getInstance().isTracked(clientSeq)
        + "\nisInUpload: " + UploadManager.getInstance().isUploading(this)
        + "\n";
  }

  public static long getSeq(ChatMessage msg) {
    // Gives -1 for a null message rather than throwing.
    return msg != null ? msg.getSeq() : -1;
  }

  /**
   * 比较当前的Seq值是否需要拉取老消息
   */
  public boolean needPullOld(long oldSeq) {
    // True only for a gap of more than one. With seq 10, oldSeq 8 gives true (9 is missing) and
    // oldSeq 9 gives false.
    return seq - oldSeq > 1;
  }

  public void setAccountType(int accountType) {
    this.accountType = accountType;
  }

  public void setAttachmentFilePath(String attachmentFilePath) {
    this.attachmentFilePath = attachmentFilePath;
  }

  public void setCategoryId(int categoryId) {
    this.categoryId = categoryId;
  }

  public void setClientSeq(long clientSeq) {
    this.clientSeq = clientSeq;
  }

  public void setContentBytes(byte[] contentBytes) {
    this.contentBytes = contentBytes;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setExtra(byte[] extra) {
    this.extra = extra;
  }

  public void setForward(boolean forward) {
    this.forward = forward;
  }

  public void setFromPullOld(boolean fromPullOld) {
    mIsFromPullOld = fromPullOld;
  }

  public void setFtsRowId(long ftsRowId) {
    this.ftsRowId = ftsRowId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setImpactUnread(int impactUnread) {
    this.impactUnread = impactUnread;
  }

  public void setInvisibleInConversationList(boolean invisibleInConversationList) {
    this.invisibleInConversationList = invisibleInConversationList;
  }

  public void setLocalExtra(byte[] localExtra) {
    this.localExtra = localExtra;
  }

  public void setLocalSortSeq(long localSortSeq) {
    this.localSortSeq = localSortSeq;
  }

  public void setLocalUpdate(boolean localUpdate) {
    mIsLocalUpdate = localUpdate;
  }

  public void setMReplacedMsgImpactUnread(int mReplacedMsgImpactUnread) {
    this.mReplacedMsgImpactUnread = mReplacedMsgImpactUnread;
  }

  public void setMsgType(int msgType) {
    this.msgType = msgType;
  }

  public void setNewStatus(int newStatus) {
    this.newStatus = newStatus;
  }

  public void setNotCreateSession(int notCreateSession) {
    this.notCreateSession = notCreateSession;
  }

  public void setOutboundStatus(int outboundStatus) {
    this.outboundStatus = outboundStatus;
  }

  public void setPlaceHolder(SeqRange placeHolder) {
    this.placeHolder = placeHolder;
  }

  public void setPreviousReplaceSeq(long previousReplaceSeq) {
    this.previousReplaceSeq = previousReplaceSeq;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public void setReadStatus(int readStatus) {
    this.readStatus = readStatus;
  }

  public void setRealFrom(String realFrom) {
    this.realFrom = realFrom;
  }

  public void setReceiptRequired(int receiptRequired) {
    this.receiptRequired = receiptRequired;
  }

  public void setReceiptStatus(ReceiptStatus mReceiptStatus) {
    this.mReceiptStatus = mReceiptStatus;
  }

  /**
   * 使用{@link #setReminders}进行替代
   */
  @Deprecated
  public void setReminder(Reminder reminder) {
    // Delegates, so both setters write the same reminders field.
    setReminders(reminder);
  }

  public void setReminders(Reminder reminders) {
    this.reminders = reminders;
  }

  @Override
  @Deprecated
  public Reminder getReminder() {
    return getReminders();
  }

  public Reminder getReminders() {
    return reminders;
  }

  /**
   * Unlike the other setters it returns the stored value, which lets callers set and read in one
   * expression.
   */
  public int setReplacedMsgImpactUnread(int replacedMsgImpactUnread) {
    mReplacedMsgImpactUnread = replacedMsgImpactUnread;
    return mReplacedMsgImpactUnread;
  }

  public void setSearchableContent(String searchableContent) {
    this.searchableContent = searchableContent;
  }

  public void setSender(String sender) {
    this.sender = sender;
  }

  public void setSentTime(long sentTime) {
    this.sentTime = sentTime;
  }

  public void setSeq(long seq) {
    this.seq = seq;
  }

  @Deprecated
  public void setSeqId(long seqId) {
    setSeq(seqId);
  }

  public void setShowNemMessage(boolean showNemMessage) {
    mShowNemMessage = showNemMessage;
  }

  public void setShowTime(boolean showTime) {
    mShowTime = showTime;
  }

  public void setSubBiz(String subBiz) {
    this.subBiz = subBiz;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  public void setTargetType(int targetType) {
    this.targetType = targetType;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setUnknownTips(String unknownTips) {
    this.unknownTips = unknownTips;
  }

  public void setNotCreateSession(boolean notCreateSession) {
    // The boolean form stores 1 for true and 0 for false, matching the int form read by
    // getNotCreateSession.
    this.notCreateSession = notCreateSession ? 1 : 0;
  }

  public void setReceiptRequired(boolean isReceiptRequired) {
    // Stores 1 or 0, the values receiptRequired() compares against 1.
    this.receiptRequired = isReceiptRequired ? 1 : 0;
  }

  /**
   * Does not chain to the no-arg constructor, so no clientSeq is generated and MessageBiz is not
   * touched; with a null source clientSeq keeps the seq default.
   */
  public ChatMessage(MessageInfo messageInfo) {
    setData(messageInfo);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison means a subclass instance never equals a plain ChatMessage, even with
    // the same four fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ChatMessage chatMessage = (ChatMessage) o;

    // The primitive fields are compared first, before the string comparisons.
    if (targetType != chatMessage.targetType) {
      return false;
    }
    if (clientSeq != chatMessage.clientSeq) {
      return false;
    }
    // A null target or sender counts as empty, as in hashCode.
    if (!StringUtils.nullToEmpty(target).equals(StringUtils.nullToEmpty(chatMessage.target))) {
      return false;
    }
    return StringUtils.nullToEmpty(sender).equals(StringUtils.nullToEmpty(chatMessage.sender));

  }

  public void setData(MessageInfo messageInfo) {
    // A null source only sets id to -1; every other field keeps its current value.
    if (messageInfo == null) {
      id = -1L;
      return;
    }

    if (messageInfo instanceof ChatMessage) {
      // subBiz is copied only when the source is a ChatMessage; other MessageInfo sources leave it
      // unchanged.
      subBiz = ((ChatMessage) messageInfo).subBiz;
    }

    id = messageInfo.getId();
    sender = messageInfo.getSender();
    seq = messageInfo.getSeq();

    clientSeq = messageInfo.getClientSeq();
    msgType = messageInfo.getMsgType();
    readStatus = messageInfo.getReadStatus();
    outboundStatus = messageInfo.getOutboundStatus();
    text = messageInfo.getText();
    unknownTips = messageInfo.getUnknownTips();
    // Byte arrays, placeHolder and reminders are assigned as the source returns them, not copied
    // here.
    contentBytes = messageInfo.getContentBytes();
    extra = messageInfo.getExtra();
    localExtra = messageInfo.getLocalExtra();
    targetType = messageInfo.getTargetType();
    target = messageInfo.getTarget();
    sentTime = messageInfo.getSentTime();
    impactUnread = messageInfo.getImpactUnread();
    priority = messageInfo.getPriority();
    categoryId = messageInfo.getCategoryId();
    accountType = messageInfo.getAccountType();
    placeHolder = messageInfo.getPlaceHolder();
    localSortSeq = messageInfo.getLocalSortSeq();
    // Reads through the deprecated getReminder, which for a ChatMessage source returns its
    // reminders field.
    reminders = messageInfo.getReminder();
    // Normalises to 1 or 0, so a source holding receiptRequired 2 becomes 1 here.
    receiptRequired = messageInfo.receiptRequired() ? 1 : 0;
    forward = messageInfo.getForward();
    attachmentFilePath = messageInfo.getAttachmentFilePath();
    createTime = messageInfo.getCreateTime();
    realFrom = messageInfo.getRealFrom();
    invisibleInConversationList = messageInfo.getInvisibleInConversationList();
    // newStatus, notCreateSession, previousReplaceSeq, mReplacedMsgImpactUnread, the display and
    // pull flags, and mReceiptStatus are not copied and keep this object's values.
    ftsRowId = messageInfo.getFtsRowId();
    searchableContent = messageInfo.getSearchableContent();
  }

  public ChatMessage() {
    // getInstance is called with null and its result discarded before the seq is generated;
    // generateTimeBasedSeq then replaces the field-initializer default of clientSeq.
    MessageBiz.getInstance(null);
    clientSeq = MessageBiz.generateTimeBasedSeq();
  }

  public ChatMessage(long messageId) {
    // Chains to the no-arg constructor so clientSeq is generated before id is set.
    this();
    id = messageId;

  }

  public ChatMessage(int targetType, String target) {
    // Chains first, so the message gets a generated clientSeq before its conversation fields are
    // set.
    this();
    this.targetType = targetType;
    this.target = target;
  }

  public ChatMessage(Long id, String subBiz, String target, int targetType, String sender,
      long seq, long clientSeq, long sentTime, int msgType, int readStatus, int outboundStatus,
      String text, String unknownTips, SeqRange placeHolder, byte[] contentBytes,
      int impactUnread, int priority, int categoryId, int accountType, long localSortSeq,
      Reminder reminders, byte[] extra, byte[] localExtra, int receiptRequired,
      int notCreateSession, boolean forward, String attachmentFilePath, long createTime,
      String realFrom, boolean invisibleInConversationList, long previousReplaceSeq,
      String searchableContent, long ftsRowId) {
    // Every value is taken as given, clientSeq included; this constructor does not call the no-arg
    // one, so no seq is generated and newStatus keeps its default of 3.
    this.id = id;
    this.subBiz = subBiz;
    this.target = target;
    this.targetType = targetType;
    this.sender = sender;
    this.seq = seq;
    this.clientSeq = clientSeq;
    this.sentTime = sentTime;
    this.msgType = msgType;
    this.readStatus = readStatus;
    this.outboundStatus = outboundStatus;
    this.text = text;
    this.unknownTips = unknownTips;
    this.placeHolder = placeHolder;
    this.contentBytes = contentBytes;
    this.impactUnread = impactUnread;
    this.priority = priority;
    this.categoryId = categoryId;
    this.accountType = accountType;
    this.localSortSeq = localSortSeq;
    this.reminders = reminders;
    this.extra = extra;
    this.localExtra = localExtra;
    this.receiptRequired = receiptRequired;
    this.notCreateSession = notCreateSession;
    this.forward = forward;
    this.attachmentFilePath = attachmentFilePath;
    this.createTime = createTime;
    this.realFrom = realFrom;
    this.invisibleInConversationList = invisibleInConversationList;
    this.previousReplaceSeq = previousReplaceSeq;
    this.searchableContent = searchableContent;
    this.ftsRowId = ftsRowId;
  }

  @Deprecated
  public ChatMessage appendAtInfo(@NonNull String uid, int remindType, int startIndex, int length) {
    return appendReminder(uid, remindType, startIndex, length);
  }

  public ChatMessage appendReminder(@NonNull String uid, int remindType, int startIndex,
      int length) {
    // Passes null extra, and returns this so calls can be chained.
    appendReminder(uid, remindType, startIndex, length, null);
    return this;
  }

  public ChatMessage appendReminder(@NonNull String uid, int remindType, int startIndex, int length,
      byte[] extra) {
    // An AT_USER-type reminder (type 2) with an empty uid is only logged; the reminder is still
    // appended below.
    if ((remindType == 2) && (StringUtils.isEmpty(uid))) {
      Logger2.warn(ChatMessage.class.getSimpleName(), getText()
          + " KwaiIMConstants.RemindType.AT_USER AND uid = NULL!");
    }

    // The Reminder is created lazily on the first append, so getReminders can be null until then.
    if (getReminders() == null) {
      setReminders(new Reminder());
    }

    RemindBody atInfo = new RemindBody();
    // Each reminder body records this message's own target and targetType, so set those before
    // appending.
    atInfo.conversationId = target;
    atInfo.conversationType = targetType;
    atInfo.targetId = uid;
    atInfo.type = remindType;
    atInfo.startIndex = startIndex;
    atInfo.length = length;
    atInfo.extra = extra;
    // Bodies are appended in call order, with no check for duplicates or overlapping ranges.
    getReminders().remindBodies.add(atInfo);

    return this;
  }

  public boolean isSupportQuickSend() {
    boolean isValid = false;

    // 配置开启快速发送 并且 消息类型在配置列表中
    ImConfig config = ConfigHolder.getInstance().config;
    // A null config, a disabled flag or a missing type set all leave the result false.
    if (config != null && config.quickSendEnabled) {
      Set<Integer> quickSendMsgTypes = config.quickSendMsgTypes;
      if (quickSendMsgTypes != null && quickSendMsgTypes.contains(msgType)) {
        isValid = true;
      }
    }

    // 这些消息类型不支持快速发送
    switch (msgType) {
      case 1:
      case 3:
      case 4:
      case 6:
      case 12:
      case 14:
        isValid = false;
        break;
      default:
        break;
    }

    return isValid;
  }

  @NonNull
  @Override
  public String toString() {
    // Locale.US keeps the digits in the formatted numbers independent of the device locale. The
    // hashCode serves as a per-message tag, and status comes from getMessageState, so building
    // this string queries the account and send-state singletons.
    return String.format(Locale.US, "\n"
            + "[IMLog@%d]KwaiMsg=[target=%s, targetType=%d, messageType = %d, seqId=%d, "
            + "clientSeqId=%d, status=%d, time=%s, newStatus=%d, sender=%s]", hashCode(), target,
        targetType, msgType, seq, clientSeq, getMessageState(), TimeFormatUtils.format(sentTime),
        newStatus, sender);
  }

}
