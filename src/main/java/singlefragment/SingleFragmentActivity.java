package singlefragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.activity.GifshowActivity;

/**
 * A page showing one fragment, made by createFragment, over its whole content area. Whether the
 * page may be closed by sliding is kept per page (setSlideClosable).
 */
public abstract class SingleFragmentActivity extends GifshowActivity {
    private Fragment fragment;
    private boolean slideClosable = true;

    /** The fragment this page shows; called once, when the page is first made. */
    public abstract Fragment createFragment();

    public Fragment getFragment() {
        return fragment;
    }

    public void setSlideClosable(boolean slideClosable) {
        this.slideClosable = slideClosable;
    }

    public boolean isSlideClosable() {
        return slideClosable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page re-made after its state was saved gets its fragment back from the fragment manager.
        fragment = savedInstanceState != null ? getSupportFragmentManager().findFragmentById(android.R.id.content) : null;
        if (fragment == null) {
            fragment = createFragment();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNowAllowingStateLoss();
        }
    }
}
