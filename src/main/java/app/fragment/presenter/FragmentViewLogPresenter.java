/*
 * Presenter that records view stages to a FragmentLogger: doBindView logs tag plus "Create" and
 * onBind logs tag plus "Bind". A PatchProxy patch may replace either body.
 */
package app.fragment.presenter;

import android.view.View;

import app.fragment.log.FragmentLogger;

import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

public final class FragmentViewLogPresenter extends PresenterV2 {

    public String tag = "fragmentPresenter";
    public final FragmentLogger logger;

    @Override
    public void onBind() {
		if (PatchProxy.applyVoid(null, this, FragmentViewLogPresenter.class, "2")) {
			return;
		}
		this.logger.recordViewStage(this.tag + "Bind");
	}

    @Override
    public void doBindView(View view) {
		if (PatchProxy.applyVoidOneRefs(view, this, FragmentViewLogPresenter.class, "1")) {
			return;
		}
		this.logger.recordViewStage(this.tag + "Create");
	}

    public FragmentViewLogPresenter(String tag, FragmentLogger logger) {
        // A null tag keeps the default "fragmentPresenter", so stages read
        // "fragmentPresenterCreate" and "fragmentPresenterBind".
        if (null != tag) {
            this.tag = tag;
        }
        this.logger = logger;
    }
}
