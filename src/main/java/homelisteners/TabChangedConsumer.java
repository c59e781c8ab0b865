package homelisteners;

import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.kwai.llmerchant.home.LLHomeActivity;

import io.reactivex.functions.Consumer;

import reactbridge.TimingRecord;

import tabmodel.TabChangeEvent;

/**
 * Home tab changes: logged, and passed to the KRN side as a "tabChanged" event so the tab pages
 * learn which tab is shown. Changes of a finishing home page are dropped.
 */
public final class TabChangedConsumer implements Consumer<TabChangeEvent> {
    private static final String TAG = "LLHomeActivity";

    public final LLHomeActivity activity;

    public TabChangedConsumer(LLHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(TabChangeEvent event) {
        if (event == null || activity == null || activity.isFinishing()) {
            return;
        }
        Log.i(TAG, "tab changed " + event.getPreviousTag() + " -> " + event.getSelectedTag());
        WritableMap params = Arguments.createMap();
        params.putString("selectedTag", event.getSelectedTag());
        params.putInt("selectedIndex", event.getSelectedIndex());
        params.putString("previousTag", event.getPreviousTag());
        params.putInt("previousIndex", event.getPreviousIndex());
        TimingRecord.getInstance().emitEvent("tabChanged", params);
    }
}
