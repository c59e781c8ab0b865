package commentpresenter;

import androidx.fragment.app.Fragment;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** Holds the fragment hosting the comment list, as bound with the row; null outside a fragment. */
public class HostFragmentProvider extends PresenterV2 {
    public Fragment hostFragment;

    @Override
    protected void onInject() {
        hostFragment = inject(Fragment.class);
    }

    @Override
    protected void onUnbind() {
        hostFragment = null;
    }

    public Fragment getHostFragment() {
        return hostFragment;
    }
}
