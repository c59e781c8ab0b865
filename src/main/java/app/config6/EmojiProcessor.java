/*
 * Runs text through EmojiCompat with no limit on replacements and returns null for null. Empty
 * input is returned unchanged, as is any input where processing throws, such as before EmojiCompat
 * is initialized.
 */
package app.config6;

import androidx.emoji.text.EmojiCompat;

public class EmojiProcessor {

	public static CharSequence process2(CharSequence charSequence) {
		CharSequence finalCharSequence;
		if (charSequence == null) {
			finalCharSequence = null;
		} else {
			int textLength = charSequence.length();
			if (charSequence.length() != 0 && textLength > 0) {
				try {
					finalCharSequence = EmojiCompat.get().process(charSequence, 0, textLength, Integer.MAX_VALUE, 0);
				} catch (Exception ignored) {
					finalCharSequence = charSequence;
				}
			} else {
				finalCharSequence = charSequence;
			}
		}
		return finalCharSequence;
	}

}
