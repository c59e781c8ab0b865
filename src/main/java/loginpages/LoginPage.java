package loginpages;

import androidx.fragment.app.Fragment;

/** One page of the login flow, shown as a fragment. */
public abstract class LoginPage {
    public abstract Fragment createFragment();
}
