package krnmodal;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.view.ReactViewGroup;

/** Child view of a modal that tells whether the official modal is to be used. */
public class KrnReactModalHostSubView extends ReactViewGroup {

    private boolean mUseOfficialModal;

    public KrnReactModalHostSubView(ThemedReactContext context) {
        super(context);
    }

    public void setUseOfficialModal(boolean useOfficialModal) {
        mUseOfficialModal = useOfficialModal;
    }
}
