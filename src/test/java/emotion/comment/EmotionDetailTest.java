package emotion.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smile.gifshow.annotation.provider.v2.AccessorMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EmotionDetailTest {

    @Test
    public void theProviderTagGivesAccessorsOverTheDetail() {
        EmotionDetail detail = new EmotionDetail();
        detail.photoId = "p1";
        Object provider = detail.getObjectByTag("provider");
        assertTrue(provider instanceof EmotionProvider);

        AccessorMap accessors = ((EmotionProvider) provider).createAccessors(detail);
        assertEquals("p1", accessors.nameAccessors.get("photo_id").get());
        accessors.nameAccessors.get("comment_id").set("c9");
        assertEquals("c9", detail.commentId);
        assertSame(detail, accessors.typeAccessors.get(EmotionDetail.class).get());
    }

    @Test
    public void otherTagsGiveNothing() {
        EmotionDetail detail = new EmotionDetail();
        assertNull(detail.getObjectByTag("injector"));
        Map<Class, Object> objects = detail.getObjectsByTag("injector");
        assertTrue(objects.containsKey(EmotionDetail.class));
        assertNull(objects.get(EmotionDetail.class));
    }
}
