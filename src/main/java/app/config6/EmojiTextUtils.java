package app.config6;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Finds emojis in text: the app's own emoji characters and Unicode emojis. */
public class EmojiTextUtils {

    public static EmojiMatcher matcher(CharSequence text) {
        return new EmojiMatcher(text);
    }

    /** A character that draws by itself: no control character, no half of a surrogate pair. */
    public static boolean isPrintableChar(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return !Character.isISOControl(c) && !Character.isSurrogate(c) && block != null
                && block != Character.UnicodeBlock.SPECIALS;
    }

    /** The known emoji images, as hex codes ("0xd83d0xde00"), in panel order; EmojiLoader fills it. */
    public static final List<String> emojiNames = new CopyOnWriteArrayList<>();

    /** Whether EmojiCompat is up; its init turns this on and a failed init off again. */
    public static volatile boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    /** The text of an emoji hex code: "0x0041" gives "A". */
    public static String hexToString(String hex) {
        StringBuilder sb = new StringBuilder();
        for (String part : hex.split("0x")) {
            if (!part.isEmpty()) {
                sb.append((char) Integer.parseInt(part, 16));
            }
        }
        return sb.toString();
    }

    /**
     * The text as a Spannable with each emoji that has an image drawn by an EmojiSpan; parts that
     * already carry a replacement span are left alone.
     */
    public static android.text.Spannable replaceWithDrawables(CharSequence text) {
        android.text.Spannable content = text instanceof android.text.Spannable ? (android.text.Spannable) text : new android.text.SpannableString(text);
        boolean[] mask = EmojiLoader.getReplacedMask(content, 0, content.length());
        android.content.res.Resources resources = appenv.AppEnv.CONTEXT != null ? appenv.AppEnv.CONTEXT.getResources() : null;
        for (int i = 0; i < content.length(); ) {
            int codePoint = Character.codePointAt(content, i);
            int end = i + Character.charCount(codePoint);
            if (EmojiMatcher.isEmoji(codePoint) && (mask == null || !mask[i])) {
                String emoji = content.subSequence(i, end).toString();
                android.graphics.drawable.Drawable drawable = EmojiLoader.getDrawable(emoji, resources);
                if (drawable != null) {
                    EmojiLoader.applySpan(content, drawable, i, end, EmojiLoader.toHexCodes(emoji));
                }
            }
            i = end;
        }
        return content;
    }

    /** Tells whether a text holds an emoji. */
    public static class EmojiMatcher {
        public final CharSequence text;

        public EmojiMatcher(CharSequence text) {
            this.text = text;
        }

        public boolean hasMatch() {
            for (int i = 0; i < text.length(); ) {
                int codePoint = Character.codePointAt(text, i);
                if (isEmoji(codePoint)) {
                    return true;
                }
                i += Character.charCount(codePoint);
            }
            return false;
        }

        public static boolean isEmoji(int codePoint) {
            // The app's own emoji set lies in the private use area 0xE001 to 0xE7EC.
            return (codePoint >= 0xE001 && codePoint <= 0xE7EC)
                    || (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                    || (codePoint >= 0x2600 && codePoint <= 0x27BF);
        }
    }
}
