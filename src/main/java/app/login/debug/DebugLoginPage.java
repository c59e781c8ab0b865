/*
 * Login page whose fragment is created on the first createFragment call and reused afterwards,
 * unless a PatchProxy result replaces it; its page type constant is 0.
 */
package app.login.debug;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.login.debuglogin.DebugLoginFragment;

import loginpages.LoginPage;

public class DebugLoginPage extends LoginPage {
    public static final int PAGE_TYPE = 0;
    public DebugLoginFragment loginFragment;

    @Override
    public Fragment createFragment() {
        Object apply = PatchProxy.apply(null, this, DebugLoginPage.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Fragment) apply;
        }
        if (this.loginFragment == null) {
            this.loginFragment = new DebugLoginFragment();
        }
        return this.loginFragment;
    }
}
