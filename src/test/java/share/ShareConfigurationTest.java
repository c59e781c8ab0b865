package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sharelog.SharePerformanceStat;

/** The share configuration built by the share builder, its copy, and its performance stat. */
@RunWith(RobolectricTestRunner.class)
public class ShareConfigurationTest {

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void builderBuildsConfigurationAndCopyDropsStat() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ShareBuilder builder = new ShareBuilder(activity, "LIVE", "photo1", null);
        builder.setResType("PHOTO").setShareContent("hello");
        ShareConfiguration conf = builder.build();

        assertSame(activity, conf.getCurrentActivity());
        assertEquals("LIVE", conf.getSubBiz());
        assertEquals("photo1", conf.getSubjectId());
        assertEquals("PHOTO", conf.getShareResourceType());
        assertEquals("hello", conf.getShareContent());
        assertEquals("unknown", conf.panelStyle);

        SharePerformanceStat stat = new SharePerformanceStat();
        conf.setSharePerformanceStat(stat);
        assertSame(stat, conf.getSharePerformanceStat());

        ShareConfiguration copy = new ShareConfiguration(conf);
        assertEquals("PHOTO", copy.getShareResourceType());
        assertNull(copy.sharePerformanceStat);
        try {
            copy.getSharePerformanceStat();
            fail("stat of a fresh copy is unset");
        } catch (RuntimeException expected) {
        }
    }
}
