package floating;

import android.view.View;

/** The back button of a KRN sheet's navigation bar hides the sheet. */
public final class NavigateClickListener implements View.OnClickListener {
    private final KrnBottomSheetCallbacks sheet;

    public NavigateClickListener(KrnBottomSheetCallbacks sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss(true);
    }
}
