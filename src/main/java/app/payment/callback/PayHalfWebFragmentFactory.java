/*
 * Builds the Yoda web fragment shown inside the pay activity's dialog container. It loads the
 * activity's url through a launch model with the title bar hidden, a transparent page and display
 * mode none, then picks a theme. It copies the resulting intent extras into the fragment's
 * arguments and attaches PayHalfWebFragmentListener, so page listeners are added once the web view
 * exists.
 */
package app.payment.callback;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.model.LaunchModel;
import com.velbeno.gifshow.fragment.DialogContainerFragment;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.plugin.payment.activity.PayHalfWebActivity;

public final class PayHalfWebFragmentFactory implements DialogContainerFragment.FragmentProvider {
    public final PayHalfWebActivity activity;

    @Override
    public final Fragment provideFragment() {
        PayHalfWebActivity activity = this.activity;

        String theme = "5";
        // A PatchProxy result other than the PatchProxyResult sentinel replaces the whole
        // construction and is returned as the fragment.
        Object result = PatchProxy.apply(null, activity, PayHalfWebActivity.class, "5");
        if (result != PatchProxyResult.class) {
            return (Fragment) result;
        }

        KwaiYodaWebViewFragment fragment = new KwaiYodaWebViewFragment();


        fragment.setArguments(activity.getIntent().getExtras());
        KwaiYodaWebViewActivity.IntentBuilder builder = KwaiYodaWebViewActivity.buildIntent(activity, activity.url);
        builder.putExtra("KEY_ACTIONBAR_TOP_ROUND_DP", 16.0F);

        // "0" keeps the default theme
        String configTheme = webtheme.WebThemeHelper.getTheme(activity.url);
        // Example: a config value of "0" keeps theme at "5". Any other value, including null,
        // replaces it.
        if (!"0".equals(configTheme)) {
            theme = configTheme;
        }

        LaunchModel.Builder launchBuilder = new LaunchModel.Builder(activity.url);
        Object launchResult = PatchProxy.applyOneRefs("none", launchBuilder, LaunchModel.Builder.class, "3");
        if (launchResult != PatchProxyResult.class) {
            launchBuilder = (LaunchModel.Builder) launchResult;
        } else if (!TextUtils.isEmpty("none")) {
            launchBuilder.displayMode = "none";
        }

        builder.launchModel = launchBuilder.setTitleBarVisible(false).setTransparent(true).build();

        Intent intent = builder.build();
        intent.putExtra("KEY_THEME", theme);


        // The theme is put on the intent before its extras are copied, so the fragment receives it
        // along with the launch settings.
        fragment.setArguments(intent.getExtras());
        fragment.setWebViewCallback(new PayHalfWebFragmentListener(activity, fragment));
        return fragment;
    }

    public PayHalfWebFragmentFactory(PayHalfWebActivity activity) {
        this.activity = activity;
    }
}
