package app.daltenia;

import static org.junit.Assert.assertEquals;

import com.velbeno.gifshow.model.MagicEmoji;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import video.proto.Messages;

@RunWith(RobolectricTestRunner.class)
public class DalteNiaUtilsTest {

    @Test
    public void magicFaceWithoutGroupTakesItsIdAsGroup() {
        MagicEmoji.MagicFace face = new MagicEmoji.MagicFace();
        face.mId = "805";
        face.mName = "sparkle";
        MagicEmoji.SeekBarConfig lookup = new MagicEmoji.SeekBarConfig();
        lookup.mType = MagicEmoji.SeekBarType.LOOKUP;
        lookup.mValue = 0.456;
        face.mSeekBarConfigs = new HashMap<>();
        face.mSeekBarConfigs.put(lookup.mType, lookup);

        Messages.Event event = DalteNiaUtils.transformMagicFace(face, 10L, 20L, null);

        assertEquals("805", face.mGroupId);
        assertEquals(805, event.capacity);
        assertEquals("sparkle", event.title);
        assertEquals(0.46f, event.rating.average, 0.001f);
        assertEquals(1, event.rating.stars);
    }
}
