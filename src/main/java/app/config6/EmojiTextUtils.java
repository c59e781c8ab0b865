package app.config6;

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

    /**
     * The text as a Spannable for emoji drawables; the app's emoji images are not in the tree, so
     * its characters stay as text.
     */
    public static android.text.Spannable replaceWithDrawables(CharSequence text) {
        return text instanceof android.text.Spannable ? (android.text.Spannable) text : new android.text.SpannableString(text);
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
