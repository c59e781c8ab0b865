/*
 * Chat message of type 502 that carries a titled list of questions plus an opaque byte payload,
 * mirrored between plain fields and a Messages.Bundle2 record. The value constructor copies the
 * title into version, each QuestionItem into a Bundle2.Item and the payload into signature. It
 * then serializes the record with protobuf nano for setContentBytes. handleContent runs the
 * reverse mapping on received bytes and rebuilds QuestionItem objects, with a QuestionLink from
 * each item's detail tag. Fields pair up the same way in both directions: index with kind, label
 * with description, id with timestamp, text with title, payload with checksum.
 */
package im.question;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.msg.ChatMessage;

import im.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

import proto3.Messages;

public class QuestionMessage extends ChatMessage {

    public String mQuestionTitle;
    public List<QuestionItem> mQuestions;
    public byte[] mBizContent;
    public Messages.Bundle2 mCsQuestionMessageContent;

    public byte[] getBizContent() {
        return mBizContent;
    }

    public String getQuestionTitle() {
        return mQuestionTitle;
    }

    public List<QuestionItem> getQuestions() {
        return mQuestions;
    }

    @Override
    public String getSummary() {
        return KwaiIMManagerInternal.getInstance(getSubBiz()).getMessageSummary(this);
    }

    public QuestionMessage(MessageInfo messageInfo) {
        super(messageInfo);
    }

    @Override
    public void handleContent(byte[] content) {
        try {
            // Any exception is caught and logged. If parsing fails nothing is assigned; if the
            // loop throws, mQuestions keeps only the items added so far.
            mCsQuestionMessageContent = MessageNano.mergeFrom(new Messages.Bundle2(), content);
            if (mCsQuestionMessageContent != null) {
                mQuestionTitle = mCsQuestionMessageContent.version;
                mBizContent = mCsQuestionMessageContent.signature;
                // mQuestions is replaced only when the parsed record has at least one item; with
                // none it keeps whatever it held before.
                if (mCsQuestionMessageContent.items != null && mCsQuestionMessageContent.items.length > 0) {
                    mQuestions = new ArrayList<>();

                    for (int i = 0; i < mCsQuestionMessageContent.items.length; ++i) {
                        // Null array entries are skipped, so list positions can differ from array
                        // positions.
                        if (mCsQuestionMessageContent.items[i] != null) {
                            QuestionItem item = new QuestionItem();
                            item.index = mCsQuestionMessageContent.items[i].kind;
                            item.label = mCsQuestionMessageContent.items[i].description;
                            item.id = mCsQuestionMessageContent.items[i].timestamp;
                            item.text = mCsQuestionMessageContent.items[i].title;
                            item.payload = mCsQuestionMessageContent.items[i].checksum;
                            Messages.Bundle2.Item.Tag detail = mCsQuestionMessageContent.items[i].detail;
                            // An item without a detail tag gets no link, so its link field stays
                            // null.
                            if (detail != null) {
                                item.link = new QuestionLink(detail.key, detail.value, detail.source);
                            }
                            mQuestions.add(item);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    public QuestionMessage(int subBiz, String target,
                              String title, List<QuestionItem> questions, byte[] bizContent) {
        super(subBiz, target);
        setMsgType(502);

        if (mCsQuestionMessageContent == null) {
            mCsQuestionMessageContent = new Messages.Bundle2();
        }

        if (!TextUtils.isEmpty(title)) {
            mQuestionTitle = title;
            mCsQuestionMessageContent.version = title;
        } else {
            mQuestionTitle = "";
            mCsQuestionMessageContent.version = "";
        }

        // mQuestions is a shallow copy: later adds or removals on the caller's list do not reach
        // it, but the QuestionItem objects themselves are shared.
        if (questions != null && !questions.isEmpty()) {
            mQuestions = new ArrayList<>(questions);
            // The array is sized to the whole list and a null QuestionItem leaves its slot null
            // instead of compacting; for example [a, null, b] gives three items with items[1]
            // null.
            mCsQuestionMessageContent.items = new Messages.Bundle2.Item[questions.size()];
            for (int i = 0; i < questions.size(); ++i) {
                QuestionItem info = questions.get(i);
                if (info != null) {
                    Messages.Bundle2.Item item = new Messages.Bundle2.Item();
                    item.timestamp = info.id;
                    item.title = info.text;
                    item.kind = info.index;
                    item.description = info.label;
                    if (info.link != null) {
                        Messages.Bundle2.Item.Tag tag = new Messages.Bundle2.Item.Tag();
                        item.detail = tag;
                        tag.key = info.link.key;
                        tag.value = info.link.value;
                        tag.source = info.link.source;
                    }
                    // A null payload is written as an empty array in the record only; the
                    // QuestionItem is left unchanged.
                    item.checksum = info.getPayload() != null ? info.getPayload() : new byte[0];
                    mCsQuestionMessageContent.items[i] = item;
                }
            }
        } else {
            mQuestions = new ArrayList<>();
            mCsQuestionMessageContent.items = new Messages.Bundle2.Item[0];
        }

        // Null or empty bizContent becomes one empty array shared by the field and the record.
        if (bizContent != null && bizContent.length > 0) {
            mBizContent = bizContent;
            mCsQuestionMessageContent.signature = bizContent;
        } else {
            mBizContent = new byte[0];
            mCsQuestionMessageContent.signature = mBizContent;
        }
        setContentBytes(MessageNano.toByteArray(mCsQuestionMessageContent));
    }
}
