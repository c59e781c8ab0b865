package app.theme2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorSchemesTest {

    @Test
    public void presetsReadTheirColoursInTheirOwnDayOrNightMode() {
        ColorScheme light = ColorSchemes.getKwaiLight();
        assertEquals(Color.WHITE, light.background);
        assertEquals(Color.parseColor("#FE3666"), light.highlight);
        assertFalse(light.dark);
        assertEquals(255, light.overlayAlpha);

        ColorScheme dark = ColorSchemes.getKwaiDark();
        assertTrue(dark.dark);
        assertEquals(0, dark.overlayAlpha);
        // The same highlight colour gives its night value through dimenTimesTwo.
        assertEquals(Color.parseColor("#FF5A7E"), ColorSchemes.INSTANCE.dimenTimesTwo(2131104038));
        assertEquals(Color.parseColor("#FE3666"), ColorSchemes.INSTANCE.dimen(2131104038));
        assertEquals(1.0f, dark.darkAlpha, 0f);
    }

    @Test
    public void interpolatorHoldsTheEndsAndFadesTheOverlayTowardModeZero() {
        ColorScheme start = new ColorScheme(Color.BLACK, Color.WHITE, Color.RED, Color.BLUE, true, false, 1);
        ColorScheme end = new ColorScheme(Color.WHITE, Color.BLACK, Color.RED, Color.BLUE, false, false, 0);
        SchemeInterpolator interpolator = new SchemeInterpolator();

        ColorScheme early = interpolator.evaluate(start, end, 0.2f);
        assertEquals(Color.BLACK, early.background);
        assertTrue(early.dark);
        assertEquals(0, early.overlayAlpha);

        ColorScheme middle = interpolator.evaluate(start, end, 0.5f);
        assertEquals(Color.rgb(127, 127, 127), middle.background);
        assertEquals(127, middle.overlayAlpha);

        ColorScheme late = (ColorScheme) interpolator.evaluateWithTag(start, end, 0.9f, null);
        assertEquals(Color.WHITE, late.background);
        assertEquals(255, late.overlayAlpha);
        assertEquals(0, late.mode);
    }
}
