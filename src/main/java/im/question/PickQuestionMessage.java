/*
 * Chat message of type 503 that carries one picked question: an id, a text and an opaque byte
 * payload, kept both in plain fields and in a Messages.Record. The value constructor fills the
 * fields and the record together. It puts an empty string or empty array in place of empty input,
 * then serializes the record with protobuf nano and passes the bytes to setContentBytes.
 * handleContent goes the other way: it parses received bytes into a Record and copies its payload,
 * id and name back into the fields.
 */
package im.question;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.msg.ChatMessage;

import im.message.MessageInfo;

import logging.Logger2;

import proto3.Messages;

public class PickQuestionMessage extends ChatMessage {

    public long mQuestionId;
    public String mQuestionText;
    public byte[] mBizContent;
    public Messages.Record mCsPickQuestionMessageContent;

    public byte[] getBizContent() {
        return mBizContent;
    }

    public long getQuestionId() {
        return mQuestionId;
    }

    public String getQuestionText() {
        return mQuestionText;
    }

    @Override
    public String getSummary() {
        return KwaiIMManagerInternal.getInstance(getSubBiz()).getMessageSummary(this);
    }

    public PickQuestionMessage(MessageInfo message) {
        super(message);
    }

    @Override
    public void handleContent(byte[] content) {
        try {
            // A parse failure is caught below and only logged, which leaves the record and the
            // three fields as they were.
            mCsPickQuestionMessageContent = MessageNano.mergeFrom(new Messages.Record(), content);
            if (mCsPickQuestionMessageContent != null) {
                mBizContent = mCsPickQuestionMessageContent.payload;
                mQuestionId = mCsPickQuestionMessageContent.id;
                mQuestionText = mCsPickQuestionMessageContent.name;
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    public PickQuestionMessage(int subBiz, String target,
                                  long questionId, String questionText, byte[] bizContent) {
        super(subBiz, target);
        setMsgType(503);

        // Reuses a record if one was already set during super(...); otherwise it creates a fresh
        // one.
        if (mCsPickQuestionMessageContent == null) {
            mCsPickQuestionMessageContent = new Messages.Record();
        }

        mQuestionId = questionId;
        mCsPickQuestionMessageContent.id = questionId;
        // TextUtils.isEmpty treats null and "" alike, so a null question text is stored as "" in
        // both places and never reaches the record as null.
        if (!TextUtils.isEmpty(questionText)) {
            mQuestionText = questionText;
            mCsPickQuestionMessageContent.name = questionText;
        } else {
            mQuestionText = "";
            mCsPickQuestionMessageContent.name = "";
        }

        // A null or zero-length payload becomes one new empty array shared by the field and the
        // record, so getBizContent is non-null after this constructor.
        if (bizContent != null && bizContent.length > 0) {
            mBizContent = bizContent;
            mCsPickQuestionMessageContent.payload = bizContent;
        } else {
            mBizContent = new byte[0];
            mCsPickQuestionMessageContent.payload = mBizContent;
        }
        setContentBytes(MessageNano.toByteArray(mCsPickQuestionMessageContent));
    }
}
