package layout.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;

import com.facebook.yoga.YogaUnit;
import com.facebook.yoga.YogaValue;
import com.facebook.yoga.YogaWrap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.ScreenMetrics;

@RunWith(RobolectricTestRunner.class)
public class StyleParserTest {

    @Test
    public void parsesUnitsAndKeywords() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        assertEquals(new YogaValue(12 * density, YogaUnit.POINT), StyleParser.parseValue(10, 12));
        assertEquals(new YogaValue(12, YogaUnit.POINT), StyleParser.parseValue(3, 12));
        assertEquals(new YogaValue(70.5f, YogaUnit.PERCENT), StyleParser.parseValue(10, "70.5%"));
        assertEquals(new YogaValue(0, YogaUnit.AUTO), StyleParser.parseValue(10, "auto"));
        assertEquals(new YogaValue((int) (375 * (ScreenMetrics.screenWidth / 750f)), YogaUnit.POINT),
                StyleParser.parseValue(10, "375px"));
        assertEquals(new YogaValue(YogaWrap.NO_WRAP.ordinal(), YogaUnit.POINT), StyleParser.parseValue(56, "no-wrap"));
    }

    @Test
    public void rejectsMalformedValues() {
        assertNull(StyleParser.parseValue(10, ""));
        assertNull(StyleParser.parseValue(10, "%"));
        assertNull(StyleParser.parseValue(10, "abc1"));
        assertNull(StyleParser.parseValue(56, "nowrap"));
        assertEquals(Float.NaN, StyleParser.parseValue(10, "unset").value, 0f);
    }
}
