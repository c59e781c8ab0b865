/*
 * Evaluation chat message whose content is a protobuf-nano Group: id from a numeric target, name
 * from the title, and one Detail per EvaluationOption with its flags. buildContent turns options
 * into a Group for sending, while fillEvaluationOptionList turns a decoded Group back into
 * options. That conversion runs only once, because it returns early when the list already exists.
 * getTitle likewise fills the title lazily from the Group's name, and equality covers the base
 * fields, the title and the Group.
 */
package app.chat.message;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;

import im.message.MessageInfo;
import evaluation.EvaluationFlag;
import evaluation.EvaluationNote;
import evaluation.EvaluationOption;
import proto3.Messages;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluationMessage extends ChatMessage {

  public String mTitle;
  public List<EvaluationOption> mEvaluationOptionList;
  public Messages.Group mContent;

  public EvaluationMessage(MessageInfo info) {
    super(info);
  }

  public EvaluationMessage(int chatType, String target, String title,
      List<EvaluationOption> optionList) {
    super(chatType, target);
    setMsgType(501);
    mTitle = title;
    // The caller's list object is kept as is and also encoded into mContent.
    mEvaluationOptionList = optionList;
    mContent = buildContent(target, title, optionList);
    setContentBytes(MessageNano.toByteArray(mContent));
  }

  @Override
  public void handleContent(byte[] content) {
    try {
      mContent = MessageNano.mergeFrom(new Messages.Group(), content);
      // Converts the decoded Group into options so getEvaluationOptionList also works for received
      // messages.
      fillEvaluationOptionList(mContent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public List<EvaluationOption> getEvaluationOptionList() {
    return mEvaluationOptionList;
  }

  public void setEvaluationOptionList(List<EvaluationOption> evaluationOptionList) {
    this.mEvaluationOptionList = evaluationOptionList;
    // Rebuilds mContent with the current target and title so the Group matches the new list.
    mContent = buildContent(getTarget(), mTitle, evaluationOptionList);
  }

  public String getTitle() {
    if (mContent != null) {
      // Only an empty cached title is replaced, e.g. a null mTitle with Group name Rate us becomes
      // Rate us and stays cached.
      if (StringUtils.isEmpty(mTitle)) {
        mTitle = StringUtils.nullToEmpty(mContent.name);
      }
    }
    return mTitle;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact class, so a subclass instance never equals an EvaluationMessage.
    if (o == null || EvaluationMessage.class != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EvaluationMessage that = (EvaluationMessage) o;
    if (StringUtils.isDifferent(that.mTitle, mTitle)) {
      return false;
    }
    if (mContent != null) {
      return mContent.equals(that.mContent);
    } else if (that.mContent != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
    result = 31 * result + (mContent != null ? mContent.hashCode() : 0);
    return result;
  }

  public final void fillEvaluationOptionList(Messages.Group content) {
    // Keeps an existing list, so options set by the sender constructor or setter are not
    // overwritten by decoded content.
    if (content == null || mEvaluationOptionList != null) {
      return;
    }
    List<EvaluationOption> evaluationOptionList = new ArrayList<>();
    if (content.entries != null && content.entries.length > 0) {
      for (Messages.Group.Detail detail : content.entries) {
        if (detail == null) {
          continue;
        }
        List<EvaluationFlag> flagList = new ArrayList<>();
        if (detail.flags != null && detail.flags.length > 0) {
          // Null flags are skipped, so the flag list can be shorter than the array.
          flagList = new ArrayList<>(detail.flags.length);
          for (Messages.Group.Flag flag : detail.flags) {
            if (flag == null) {
              continue;
            }
            flagList.add(new EvaluationFlag(flag.note, flag.enabled));
          }
        }
        EvaluationOption evaluationOption = new EvaluationOption(
            detail.code, detail.active, detail.name, detail.label, detail.level, flagList);
        // The note is attached only when the Detail carries one; otherwise it stays at the
        // EvaluationOption default.
        if (detail.note != null) {
          evaluationOption.note = new EvaluationNote(
              detail.note.title, detail.note.body, detail.note.priority);
        }
        evaluationOption.summary = detail.summary;
        evaluationOptionList.add(evaluationOption);
      }
    }
    mEvaluationOptionList = evaluationOptionList;
  }

  public final Messages.Group buildContent(
      String target, String title, List<EvaluationOption> optionList) {
    Messages.Group content = new Messages.Group();
    // The id is set only for an all-digit target, e.g. 12345 gives id 12345 while a target like
    // g12 leaves the default.
    if (!StringUtils.isEmpty(target) && TextUtils.isDigitsOnly(target)) {
      content.id = Long.parseLong(target);
    }
    content.name = StringUtils.nullToEmpty(title);

    if (!CollectionUtils.isCollectionEmpty(optionList)) {
      // Sized to the whole list; a null option leaves its slot null so later indices still line up
      // with the list.
      Messages.Group.Detail[] details = new Messages.Group.Detail[optionList.size()];
      for (int i = 0; i < optionList.size(); i++) {
        EvaluationOption evaluationOption = optionList.get(i);
        if (evaluationOption == null) {
          continue;
        }
        Messages.Group.Detail detail = new Messages.Group.Detail();
        detail.label = evaluationOption.label;
        detail.name = evaluationOption.name;
        detail.code = evaluationOption.getCode();
        detail.level = evaluationOption.level;
        detail.active = evaluationOption.isActive();
        detail.summary = StringUtils.nullToEmpty(evaluationOption.summary);
        if (!CollectionUtils.isCollectionEmpty(evaluationOption.getFlags())) {
          Messages.Group.Flag[] flags = new Messages.Group.Flag[evaluationOption.getFlags().size()];
          for (int j = 0; j < evaluationOption.getFlags().size(); j++) {
            EvaluationFlag evaluationFlag = evaluationOption.getFlags().get(j);
            if (evaluationFlag == null) {
              continue;
            }
            Messages.Group.Flag flag = new Messages.Group.Flag();
            flag.note = evaluationFlag.getNote();
            flag.enabled = evaluationFlag.isEnabled();
            // Stored by index j rather than appended, so a null flag leaves a null slot at its
            // position.
            flags[j] = flag;
          }
          detail.flags = flags;
        }
        details[i] = detail;
      }
      content.entries = details;
    }
    return content;
  }
}
