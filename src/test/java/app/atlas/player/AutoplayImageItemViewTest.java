package app.atlas.player;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.kuaishou.llcrm.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoplayImageItemViewTest {

    @Test
    public void itemShowsTheImageOverAHiddenSpinner() {
        AutoplayImageItemView item = new AutoplayImageItemView(RuntimeEnvironment.getApplication());
        assertEquals(2, item.getChildCount());
        assertEquals(item.getLoadingView(), item.getChildAt(0));
        assertEquals(View.GONE, item.getLoadingView().getVisibility());
        assertEquals(item.getImageView(), item.findViewById(R.id.autoplay_image_item_image));
    }

    @Test
    public void listenersHearStartsAndPositionsInOrder() {
        List<String> heard = new ArrayList<>();
        List<PositionListener> positions = new ArrayList<>();
        positions.add((previous, current, progress) -> heard.add("a " + previous + ">" + current + " " + progress));
        positions.add((previous, current, progress) -> heard.add("b " + previous + ">" + current + " " + progress));
        PlayerHelper.notifyPositionChanged(positions, 1, 2, true);
        List<PlaybackLifecycleListener> lifecycle = new ArrayList<>();
        lifecycle.add(new PlaybackLifecycleListener() {
            @Override
            public void onPause() {
            }

            @Override
            public void onStart() {
                heard.add("start");
            }

            @Override
            public void onStop() {
            }
        });
        PlayerHelper.notifyStart(lifecycle);
        assertEquals(List.of("a 1>2 true", "b 1>2 true", "start"), heard);
    }
}
