package lorsanor.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.component.stargateegg.view.StargateEggPlayerView;
import com.kwai.library.widget.popup.common.Popup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StargateEggPopupPresenterTest {

    @Test
    public void videoPlaysToItsEndThenPopupCloses() {
        String url = "https://cdn.example/egg.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        EggPayload payload = new EggPayload();
        payload.videoConfig.urls.add(new EggPayload.VideoUrl("cdn", url));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Exception[] error = new Exception[1];
        Popup popup = StargateEggPopup.show(activity, payload, new EggCallerModel.Listener() {
            @Override
            public void onFirstFrame(EggPayload p) {
            }

            @Override
            public void onPlayError(EggPayload p, Exception e) {
                error[0] = e;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        StargateEggPlayerView player = popup.getPopupView().findViewById(R.id.dialog_video_player);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(url, player.videoUrl);
        assertTrue(popup.isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(popup.isShowing());
        assertEquals(null, error[0]);
    }
}
