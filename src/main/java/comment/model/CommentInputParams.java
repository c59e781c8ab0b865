/*
 * Collects what a user entered for a comment on a photo: text, emotion, media, stickers, mentions,
 * anonymity and a length limit. hasContent decides whether any of it is worth sending. The
 * constructor fills every field except forwarded and comment, and comment is attached later
 * through setComment.
 */
package comment.model;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.HashSet;
import java.util.List;

import media.Media;
import util.StringUtils;

public class CommentInputParams {
    public int maxLength;
    public boolean anonymous;
    public EmotionInfo emotion;
    public HashSet<String> mentionedUsers = new HashSet();
    public QPhoto photo;
    public Media sourceInfo;
    public List<ClientContent.StickerInfoPackage> stickers;
    public String text;
    public boolean forwarded;
    public QComment comment;

    public boolean hasContent() {
        // A patch may answer instead; any result other than the PatchProxyResult.class sentinel is
        // returned as the Boolean answer.
        Object result = PatchProxy.apply((Object[]) null, this, CommentInputParams.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        String currentText = this.text;
        String noText = null;
        // Text counts only if something remains after trimming, so " hi " qualifies and "   " does
        // not.
        if (!StringUtils.isEmpty(currentText != null ? currentText.trim() : noText) && !StringUtils.isEmpty(this.text.trim())) {
            return true;
        }
        // Without usable text, an emotion or a media source on its own is enough. Stickers and
        // mentioned users never make this return true.
        if (this.emotion == null && this.sourceInfo == null) {
            return false;
        }
        return true;
    }

    public void setComment(QComment qcomment) {
        this.comment = qcomment;
    }

    /**
     * mentionedUsers is assigned from the argument as given, with no null check, replacing the
     * field's initial empty set.
     */
    public CommentInputParams(QPhoto photo, String text, EmotionInfo emotion, Media sourceInfo, List<ClientContent.StickerInfoPackage> stickers, HashSet<String> mentionedUsers, boolean anonymous, int maxLength) {
        this.photo = photo;
        this.text = text;
        this.emotion = emotion;
        this.sourceInfo = sourceInfo;
        this.stickers = stickers;
        this.mentionedUsers = mentionedUsers;
        this.anonymous = anonymous;
        this.maxLength = maxLength;
    }
}
