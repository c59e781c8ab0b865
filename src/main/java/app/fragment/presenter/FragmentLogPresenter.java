/*
 * Presenter that records lifecycle stages to a FragmentLogger, logging tag plus "Create" on create
 * and tag plus "Bind" on bind. Each method first lets a PatchProxy patch replace its body.
 */
package app.fragment.presenter;

import app.fragment.log.FragmentLogger;

import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

public final class FragmentLogPresenter extends PresenterV2 {

    @androidx.annotation.NonNull
    public String tag = "fragmentPresenter";
    public final FragmentLogger logger;

    @Override
    public void onBind() {
		if (PatchProxy.applyVoid(null, this, FragmentLogPresenter.class, "2")) {
			return;
		}
		this.logger.recordStage(this.tag + "Bind");
	}

    @Override
    public void onCreate() {
		if (PatchProxy.applyVoid(null, this, FragmentLogPresenter.class, "1")) {
			return;
		}
		this.logger.recordStage(this.tag + "Create");
	}

    public FragmentLogPresenter(String tag, FragmentLogger logger) {
        // A null tag keeps the default; for example, tag "feed" logs "feedCreate" and "feedBind".
        if (null != tag) {
            this.tag = tag;
        }
        this.logger = logger;
    }
}
