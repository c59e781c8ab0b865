package multitab;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;

/** The back button of the error state: goes back from the page. */
public class TabBackClickListener implements View.OnClickListener {
    private final KrnMultiTabFragment fragment;

    public TabBackClickListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
