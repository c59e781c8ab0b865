package app.yoda.page;

import android.view.View;

import com.kwai.yoda.kernel.loading.YodaLoadingView;
import com.kwai.yoda.model.LaunchModel;

/**
 * Drives the loading view of a web page.
 */
public class ContentViewProvider {
    /** Loading status: the loading view is showing. */
    public static final int STATUS_LOADING = 0;
    /** Loading status: the loading view was shown and is hidden now. */
    public static final int STATUS_HIDDEN = 1;
    /** Loading status: no loading was started (also what YodaPageView answers with no loader). */
    public static final int STATUS_NONE = 2;

    public final YodaLoadingView loadingView;
    /** The loading type last started ("none" for the default look); null before any. */
    public String loadingType;
    public int status = STATUS_NONE;

    public ContentViewProvider(YodaLoadingView loadingView) {
        this.loadingView = loadingView;
    }

    /** Shows the loading view for the page of the launch model. */
    public void startLoading(String type, LaunchModel launchModel) {
        this.loadingType = type;
        this.loadingView.setVisibility(View.VISIBLE);
        this.status = STATUS_LOADING;
    }

    /** The loading status (STATUS_*). */
    public int getProgress() {
        return status;
    }

    /** The loading status as the view shows it: STATUS_LOADING while visible, else hidden or none. */
    public int getVisibility() {
        if (loadingView.getVisibility() == View.VISIBLE && status == STATUS_LOADING) {
            return STATUS_LOADING;
        }
        return status == STATUS_NONE ? STATUS_NONE : STATUS_HIDDEN;
    }
}
