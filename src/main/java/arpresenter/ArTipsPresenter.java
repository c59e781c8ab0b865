package arpresenter;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;

/** The tip under the AR view: loading until the engine is ready, then the aim hint (or the failure). */
public class ArTipsPresenter extends ArPresenterBase {
    @Override
    protected void onBindPage() {
        TextView tips = findViewById(R.id.ar_tips);
        tips.setText(R.string.ar_tips_loading);
    }

    static void showTip(View root, boolean ready) {
        TextView tips = root == null ? null : root.findViewById(R.id.ar_tips);
        if (tips != null) {
            tips.setText(ready ? R.string.ar_tips_aim : R.string.ar_tips_failed);
        }
    }
}
