package app.growth.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.feature.post.api.widget.bubble.GrowthBubbleConfig;
import com.kwai.feature.post.api.widget.bubble.GrowthPopupView;
import com.kwai.feature.post.api.widget.bubble.MapHostView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GrowthBubbleViewFactoryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private View createBubble(GrowthBubbleConfig config, View content) {
        MapHostView info = new MapHostView(context, config, content);
        GrowthBubbleViewFactory factory = new GrowthBubbleViewFactory(info, value -> Math.round((Float) value * 2));
        return factory.onCreateView(null, LayoutInflater.from(context), new FrameLayout(context), null);
    }

    @Test
    public void createsBubbleAroundContentWithConfiguredArrow() {
        GrowthBubbleConfig config = new GrowthBubbleConfig();
        config.mBubbleConfig = new GrowthBubbleConfig.BubbleConfig();
        config.mBubbleConfig.mDirection = 0;
        config.mBubbleConfig.mCornerRadius = 8f;
        TextView content = new TextView(context);

        View root = createBubble(config, content);

        ViewGroup container = root.findViewById(R.id.tk_bubble_container);
        assertSame(container, content.getParent());
        GrowthPopupView popupView = root.findViewById(R.id.popup_background_view);
        assertEquals(GrowthPopupView.ArrowPosition.TOP, popupView.getArrowPos());
        assertTrue(popupView.getBackground() instanceof GradientDrawable);
        View arrow = root.findViewById(R.id.arrow);
        assertEquals((int) popupView.getArrowW(), arrow.getLayoutParams().width);
        assertTrue(arrow.getLayoutParams().height >= 1);
    }

    @Test
    public void arrowPositionFollowsDirectionAndDefaultsToBottom() {
        GrowthBubbleConfig none = new GrowthBubbleConfig();
        GrowthPopupView popupView = createBubble(none, new View(context)).findViewById(R.id.popup_background_view);
        assertEquals(GrowthPopupView.ArrowPosition.BOTTOM, popupView.getArrowPos());

        GrowthPopupView.ArrowPosition[] expected = {GrowthPopupView.ArrowPosition.LEFT, GrowthPopupView.ArrowPosition.RIGHT};
        for (int i = 0; i < expected.length; i++) {
            GrowthBubbleConfig config = new GrowthBubbleConfig();
            config.mBubbleConfig = new GrowthBubbleConfig.BubbleConfig();
            config.mBubbleConfig.mDirection = 2 + i * 5;
            popupView = createBubble(config, new View(context)).findViewById(R.id.popup_background_view);
            assertEquals(expected[i], popupView.getArrowPos());
        }
    }

    @Test
    public void listenerRunsOnlyTheGivenDismissActions() {
        List<String> calls = new ArrayList<>();
        MapHostView info = new MapHostView(context, new GrowthBubbleConfig(), new View(context));
        info.preDismissAction = () -> calls.add("pre");
        info.dismissCancelAction = () -> calls.add("cancel");
        GrowthBubbleListener listener = new GrowthBubbleListener(info);

        listener.onPreDismiss(null);
        listener.onDismissStart(null, 0);
        listener.onDismissCancel(null);

        assertEquals(List.of("pre", "cancel"), calls);
    }
}
