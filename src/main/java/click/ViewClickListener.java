package click;

import android.view.View;

/**
 * A click on a tip's button, handled in one of two versions of its logging: ViewClickHelper picks
 * the version from the "pymkSendTipsLogV2" switch.
 */
public interface ViewClickListener extends View.OnClickListener {
    void onSendV1(View view);

    void onSendV2(View view);
}
