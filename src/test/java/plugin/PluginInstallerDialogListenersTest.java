package plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.kwai.framework.plugin.ui.dialog.PluginInstallerDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import popup.dialog.InputDialog;

@RunWith(RobolectricTestRunner.class)
public class PluginInstallerDialogListenersTest {

    private final List<String> calls = new ArrayList<>();

    private PluginInstallerDialog dialog(boolean cancelable) {
        return new PluginInstallerDialog(new PluginInstallerDialog.Config(cancelable, false),
                new PluginInstallerDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        calls.add("confirm");
                    }

                    @Override
                    public void onRetry() {
                        calls.add("retry");
                    }

                    @Override
                    public void onDialogDismiss() {
                        calls.add("dismiss");
                    }

                    @Override
                    public void onPopupDismiss() {
                        calls.add("popupDismiss");
                    }
                });
    }

    @Test
    public void buttonsTellTheOwner() {
        PluginInstallerDialog dialog = dialog(true);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        InputDialog input = new InputDialog.Builder(activity).k();
        View view = new View(activity);
        new InstallClickListener(dialog).onButtonClick(input, view);
        new ConfirmClickListener(dialog).onButtonClick(input, view);
        new RetryClickListener(dialog).onButtonClick(input, view);
        assertEquals(List.of("confirm", "confirm", "retry"), calls);
    }

    @Test
    public void progressShowsThenBackDismissesIt() {
        PluginInstallerDialog dialog = dialog(true);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        dialog.showProgress(activity, "installing");
        ShadowLooper.idleMainLooper();
        assertEquals(1, dialog.state);

        dialog.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(0, dialog.state);
        assertNull(dialog.fragment);
        assertEquals(List.of("dismiss"), calls);
    }
}
