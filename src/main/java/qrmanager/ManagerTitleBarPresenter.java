package qrmanager;

import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import host.QRCodeHost;

/** The scanner's title bar: its back button tells the host the page closes and finishes the page. */
public class ManagerTitleBarPresenter extends PresenterV2 {
    @Override
    protected void onBind() {
        QRCodeHost host = getCallerContext(QRCodeHost.class);
        findViewById(R.id.left_btn).setOnClickListener(v -> {
            host.getCloseSubject().onNext(true);
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }
}
