package emoji;

/**
 * An emoji sent to a user: a big emotion of a package, or, when that could not be sent, the plain
 * emoji text instead (useEmoji).
 */
public class EmojiMessage {
    /** True when the big emoji failed and the plain emoji text was sent. */
    public boolean useEmoji;
    public String packageId;
    public String emotionId;
    public String emojiText;

    public EmojiMessage(String packageId, String emotionId, String emojiText, boolean useEmoji) {
        this.packageId = packageId;
        this.emotionId = emotionId;
        this.emojiText = emojiText;
        this.useEmoji = useEmoji;
    }
}
