package comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import appenv.AppEnv;
import comment.model.CommentInputParams;
import utility.DisplayUtils;

@RunWith(RobolectricTestRunner.class)
public class CommentPanelBaseTest {

    @Before
    public void setUp() {
        AppEnv.APP = RuntimeEnvironment.getApplication();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneThePanelTakesTheWindowWidthAndTheDialogSeventyPercent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int width = DisplayUtils.getActivityWidth(activity);
        assertEquals(width, PanelWidthUtil.getPanelWidth(activity));
        assertEquals((int) (DisplayUtils.getScreenWidth(activity) * 0.7d), PanelWidthUtil.getDialogWidth(activity));
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void onALargeScreenInLandscapeThePanelTakesTheLongerSide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int longer = Math.max(DisplayUtils.getActivityWidth(activity), DisplayUtils.getActivityHeight(activity));
        assertEquals(longer, PanelWidthUtil.getPanelWidth(activity));
    }

    @Test
    public void aCommentNeedsTextOrAnAttachment() {
        assertFalse(new CommentInputParams(null, "   ", null, null, null, null, false, 500).hasContent());
        assertFalse(new CommentInputParams(null, null, null, null, null, null, false, 500).hasContent());
        assertTrue(new CommentInputParams(null, " hi ", null, null, null, null, false, 500).hasContent());
    }
}
