package floating;

import android.view.View;

/** A tap on the dim background around a KRN sheet hides the sheet, unless its config keeps taps outside. */
public final class BackgroundClickListener implements View.OnClickListener {
    private final KrnBottomSheetCallbacks sheet;
    private final KrnFloatingConfig config;

    public BackgroundClickListener(KrnBottomSheetCallbacks sheet, KrnFloatingConfig config) {
        this.sheet = sheet;
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        if (config == null || config.isCanceledOnTouchOutside()) {
            sheet.dismiss(true);
        }
    }
}
