package app.comment2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.widget.EmojiEditText;
import com.velbeno.gifshow.widget.TextDisplayHelper;

import java.util.regex.Matcher;

import app.ui.TextPatterns;

import util.StringUtils;

public class CommentTextUtils {
    /**
     * Replaces every match of TextPatterns.MARKUP with its first capture group and returns plain
     * text. A null input gives an empty string.
     */
    public static String stripMarkup(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, null, CommentTextUtils.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        if (str == null) {
            return "";
        }
        Matcher matcher = TextPatterns.MARKUP.matcher(str);
        while (matcher.find()) {
            String group = matcher.group(0);
            String group2 = matcher.group(1);
            if (group != null && group2 != null) {
                // String.replace swaps every literal occurrence of the matched text, not only this
                // match. The matcher keeps scanning the original string.
                str = str.replace(group, group2);
            }
        }
        return str;
    }

    /**
     * Starts from the full text length and subtracts the characters taken up by each mention. It
     * does this only while the at-more switch is on.
     */
    public static int getEffectiveLength(EmojiEditText emojiEditText) {
        Object applyOneRefs = PatchProxy.applyOneRefs(emojiEditText, null, CommentTextUtils.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        int length = StringUtils.getTextString(emojiEditText).length();
        // Mentions do not count towards the text length
        if (CommentSwitch.isCommentAtMoreEnabled() && emojiEditText.getKSTextDisplayHandler().getAtEntries() != null) {
            for (TextDisplayHelper.AtEntry atEntry : emojiEditText.getKSTextDisplayHandler().getAtEntries()) {
                // Removes the name plus 3 extra characters per mention. For example, a text of
                // length 20 with one mention named "abcd" gives 20 - 7 = 13.
                length -= atEntry.name.length() + 3;
                if (!StringUtils.isEmpty(atEntry.displayText)) {
                    // When a mention has display text, the difference between its full text and
                    // display text is subtracted as well.
                    length -= atEntry.fullText.length() - atEntry.displayText.length();
                }
            }
        }
        return length;
    }
}
