package emoji;

import androidx.annotation.NonNull;

/** Told how sending an emoji message ended. */
public interface EmojiSendCallback {
    void onSuccess(@NonNull EmojiMessage message);

    /** result is the IM error code, errorMessage its text. */
    void onError(EmojiMessage message, int result, String errorMessage);
}
