package app.camera.tab;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PosterActivityTabInfoTest {

    @Test
    public void readsTheTabAndNormalisesTopicAndId() {
        PosterActivityTabInfo info = new Gson().fromJson(
                "{\"topic\":\"##summer\",\"tabName\":\"Poster\",\"activityId\":\"a1\",\"mostLeftTab\":true}",
                PosterActivityTabInfo.class);
        // Only one leading '#' goes.
        assertEquals("#summer", info.getStandardTopic());
        assertEquals("a1", info.getActivityId());
        assertEquals(true, info.mMostLeftTab);

        PosterActivityTabInfo empty = new PosterActivityTabInfo();
        assertEquals("", empty.getStandardTopic());
        assertEquals("", empty.getActivityId());
    }

}
