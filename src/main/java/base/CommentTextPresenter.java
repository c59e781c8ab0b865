package base;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kuaishou.llcrm.R;
import com.kwai.llmerchant.login.LLOtpFragment;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import app.evmero.config.PageTag;
import response.CodeResponse;

/**
 * Activity hosting one page fragment at a time (the login screen): shows createFragment() first,
 * can push the OTP page, and steps back through the pages.
 */
public abstract class CommentTextPresenter extends GifshowActivity {
    /** Argument keys of the OTP page (same values as LLLoginActivity's otpParamsKey / phoneKey). */
    public static final String OTP_PARAMS_KEY = "KEY_OTP_PARAMS";
    public static final String PHONE_KEY = "KEY_PHONE";

    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowSettings();
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.login_fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.login_fragment_container, createFragment())
                    .commitNow();
        }
    }

    /** Window set-up before the content is shown; by default the keyboard resizes the page. */
    protected void applyWindowSettings() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public String getPageName() {
        return null;
    }

    /** Tag of this screen for event logging. */
    public PageTag getPageTag() {
        return new PageTag(getPageName(), getClass().getSimpleName());
    }

    /** Tag of the page fragment shown now, or of the screen when none is shown. */
    public PageTag getCurrentPage() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.login_fragment_container);
        if (current instanceof BaseFragment) {
            return new PageTag(((BaseFragment) current).getPageName(), getClass().getSimpleName());
        }
        return getPageTag();
    }

    /** Goes back one page, or closes the screen on its first page. */
    public void navigateBack() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            finish();
        }
    }

    /** Pushes the OTP page for a login the server answered with needOtpVerify. */
    public void gotoVerificationCodePage(CodeResponse response, String phone) {
        Bundle args = new Bundle();
        args.putSerializable(OTP_PARAMS_KEY, response);
        args.putString(PHONE_KEY, phone);
        LLOtpFragment fragment = new LLOtpFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.login_fragment_container, fragment)
                .addToBackStack(LLOtpFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }
}
