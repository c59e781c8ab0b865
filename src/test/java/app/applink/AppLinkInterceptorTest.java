package app.applink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import feature.FeatureManager;
import featuresource.FeatureSource;

import java.util.Collections;

import loadingdialog.DownloadDispatcher2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLinkInterceptorTest {

    private static final String TARGET = "com.example.feature.TargetActivity";

    @After
    public void tearDown() {
        FeatureManager.mFeatureSource = null;
        FeatureManager.INSTANCE.setTargetActivityClassName(null);
    }

    @Test
    public void backgroundInstallLaunchesTheFeatureActivity() {
        FeatureManager.init(new FeatureSource(new FeatureSource.Config(
                Collections.singletonMap("applinkfeature", Collections.singletonList(TARGET)))));
        FeatureManager.INSTANCE.setTargetActivityClassName(TARGET);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page(host);

        AppLinkInterceptor.installPluginInBackground(page);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TARGET, started.getComponent().getClassName());
    }

    /** A host page that keeps every default of AppLinkInterceptor. */
    private static final class Page implements PluginPage {
        private final FragmentActivity activity;
        private final Intent intent = new Intent();
        private boolean flag = true;

        Page(FragmentActivity activity) {
            this.activity = activity;
        }

        public String getActivityClassName() { return AppLinkInterceptor.getActivityClassName(this); }
        public String getFeatureKey(String name) { return AppLinkInterceptor.getFeatureKey(this, name); }
        public Intent getIntent() { return intent; }
        public Activity getActivity() { return activity; }
        public void detachInterceptFlag() { flag = false; }
        public boolean getInterceptFlag() { return flag; }
        public void onLaunchOnSuccess() { }
        public void finish() { activity.finish(); }
        public void attachNextAction(DownloadDispatcher2.NextAction action) { AppLinkInterceptor.attachNextAction(this, action); }
        public boolean handleInterruptions() { return AppLinkInterceptor.handleInterruptions(this); }
        public boolean isNoLoading() { return false; }
        public void launchActivity(Activity from) { AppLinkInterceptor.startPluginActivity(this, from); }
        public long getDelayMillis() { return AppLinkInterceptor.getDelayMillis(this); }
        public boolean isValidIntent(Intent i) { return AppLinkInterceptor.isValidIntent(this, i); }
        public void runDelayed(Runnable action, long delayMillis) { activity.getWindow().getDecorView().postDelayed(action, delayMillis); }
        public void onNotifyPluginInstallFailure() { }
        public void installPluginInBackground() { AppLinkInterceptor.installPluginInBackground(this); }
        public void installWithLoadingDialog() { AppLinkInterceptor.installWithLoadingDialog(this); }
        public void showInstallPage() { AppLinkInterceptor.showInstallPage(this); }
    }
}
