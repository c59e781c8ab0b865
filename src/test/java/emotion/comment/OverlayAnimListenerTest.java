package emotion.comment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.kwai.emotionsdk.customize.CustomizeEmotionActivity;
import com.velbeno.gifshow.comment.emotion.detail.EmotionDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The emotion detail's customize button opens the customize screen. */
@RunWith(RobolectricTestRunner.class)
public class OverlayAnimListenerTest {

    @Test
    public void customizeButtonOpensCustomizeScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EmotionDetailFragment presenter = new EmotionDetailFragment();
        presenter.create(new FrameLayout(activity));

        new OverlayAnimListener(presenter).onButtonClick(null, null);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomizeEmotionActivity.class.getName(), started.getComponent().getClassName());
    }
}
