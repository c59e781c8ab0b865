/*
 * Static helpers for recommended-user card text: choosing a display name by follow state, checking
 * for a third-party name, finding a contact name among recommendation params, and building
 * recommendation text into an emitter. loadRecoText stores its built string in mCutRawText, so
 * later calls on the same meta reuse it without rebuilding. Each helper first lets the patch proxy
 * take over.
 */
package pymk;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import android.widget.TextView;

import com.kwai.framework.model.user.RichTextMeta;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserExtraInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.helper.ContactNameHelper;

import format.RichTextFormatter;
import format.UserNameFormatter;
import util.CollectionUtils;
import util.StringUtils;

public class RichTextUtil {

    public static boolean hasThirdPartyName(User user) {
        Object result = PatchProxy.applyOneRefs(user, null, RichTextUtil.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return !StringUtils.isEmpty(user.getThirdPartyName());
    }

    public static void setDisplayName(TextView name, User user) {
        if (PatchProxy.applyVoidTwoRefs(name, user, null, RichTextUtil.class, "5")) {
            return;
        }
        // Followed users get the formatter's display name; everyone else shows the raw mName.
        if (user.getFollowStatus() == User.FollowStatus.FOLLOWING) {
            name.setText(UserNameFormatter.getDisplayName(user));
        } else {
            name.setText(user.mName);
        }
    }

    /**
     * Returns the formatted name of the first param with a contact name, or null when there is
     * none or the meta or its param list is null.
     */
    static Single<String> getNameIfContact(RichTextMeta richTextInfo) {
        // A result other than PatchProxyResult.class means the proxy handled the call, and its
        // value is returned as is.
        Object contactName = PatchProxy.applyOneRefs(richTextInfo, null, RichTextUtil.class, "10");
        if (contactName != PatchProxyResult.class) {
            return (Single<String>) contactName;
        }
        if (richTextInfo != null && richTextInfo.mParamList != null) {
            for (RichTextMeta.Param param : richTextInfo.mParamList) {
                if (param.mContactName != null) {
                    return ContactNameHelper.formatName(param.mContactName);
                }
            }
        }
        return null;
    }

    public static void loadRecoText(UserExtraInfo info, SingleEmitter<String> emitter, int position) {
        if (PatchProxy.isSupport(RichTextUtil.class) && PatchProxy.applyVoidThreeRefs(info, emitter, position, null, RichTextUtil.class, "9")) {
            return;
        }
        RichTextMeta richTextMeta = info.mRecoTextInfo;
        // This starts empty, so a null meta, or one without raw text, still emits an empty string.
        String text = "";
        Object richText;
        if (PatchProxy.isSupport(RichTextFormatter.class)
                && (richText = PatchProxy.applyTwoRefs(richTextMeta, position, null, RichTextFormatter.class, "10"))
                        != PatchProxyResult.class) {
            text = (String) richText;
        } else if (richTextMeta != null) {
            // A text stored by an earlier build is returned unchanged.
            if (!StringUtils.isEmpty(richTextMeta.mCutRawText)) {
                text = richTextMeta.mCutRawText;
            } else if (!StringUtils.isEmpty(richTextMeta.mRawText)) {
                if (CollectionUtils.isEmpty(richTextMeta.mParamList)) {
                    // Without params, the raw text only has its tags stripped.
                    text = StringUtils.stripTags(richTextMeta.mRawText);
                } else {
                    text = richTextMeta.mRawText;
                    for (RichTextMeta.Param param : richTextMeta.mParamList) {
                        String paramText = RichTextFormatter.getParamText(param);
                        // Only type-2 params with a key and a text longer than position are cut;
                        // for example, position 4 turns a seven-letter name into its first four
                        // letters plus an ellipsis.
                        if (param.mTextType == 2
                                && position > 0
                                && !StringUtils.isEmpty(RichTextFormatter.getParamText(param))
                                && position < RichTextFormatter.getParamText(param).length()
                                && !StringUtils.isEmpty(param.mKeyName)) {
                            paramText = paramText.substring(0, position) + "…";
                        }
                        // After the loop, mRealShowName holds the text shown for the last param.
                        richTextMeta.mRealShowName = paramText;
                        // Every occurrence of the param's key in the text is replaced by its shown
                        // text.
                        text = text.replace(param.mKeyName, paramText);
                    }
                    richTextMeta.mCutRawText = text;
                }
            }
        }
        // This is delivered through TextSuccessConsumer, which swaps any value StringUtils.isEmpty
        // flags for the empty string before onSuccess.
        Single.just(text).subscribe(new TextSuccessConsumer(emitter));
    }
}
