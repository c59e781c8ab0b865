package app.gamedownload2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.velbeno.gifshow.detail.plc.helper.DownloadHolder;
import com.velbeno.gifshow.gamecenter.api.model.GameCenterDownloadParams;
import com.velbeno.gifshow.gamecenter.api.pluginimpl.GameCenterPlugin;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadActionClickListenerTest {

    @Test
    public void onlyTheDownloadButtonStartsTheChosenAction() {
        List<Object[]> calls = new ArrayList<>();
        GameCenterPlugin plugin = (GameCenterPlugin) Proxy.newProxyInstance(GameCenterPlugin.class.getClassLoader(),
                new Class<?>[] {GameCenterPlugin.class}, (proxy, method, args) -> {
                    if (method.getName().equals("gameDownload")) {
                        calls.add(args);
                    }
                    return null;
                });
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        GameCenterDownloadParams params = new GameCenterDownloadParams();
        DownloadHolder holder = new DownloadHolder(activity, params, plugin);
        DownloadActionClickListener listener = new DownloadActionClickListener(holder, GameCenterDownloadParams.DownloadAction.RESUME);

        listener.onClick(null, 0);
        assertEquals(0, calls.size());

        listener.onClick(null, 2131757068);
        assertEquals(1, calls.size());
        assertSame(params, calls.get(0)[1]);
        assertEquals(GameCenterDownloadParams.DownloadAction.RESUME, params.mAction);
    }
}
