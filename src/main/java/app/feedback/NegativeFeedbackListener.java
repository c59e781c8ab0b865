/*
 * Callback for negative feedback on a view, carrying a non-null NegativeReason and a QRecoTag.
 */
package app.feedback;

import android.view.View;

import com.kuaishou.android.model.mix.QRecoTag;
import com.velbeno.gifshow.model.config.FeedNegativeFeedback;

public interface NegativeFeedbackListener {
    void onNegativeFeedback(View view, @androidx.annotation.NonNull FeedNegativeFeedback.NegativeReason reason,QRecoTag tag);
}
