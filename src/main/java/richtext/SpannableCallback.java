/*
 * Receives the finished SpannableString once an image span is attached.
 */
package richtext;

import android.text.SpannableString;

public interface SpannableCallback {
    // 回调
    void onSpannableReady(SpannableString spannableString);
}
