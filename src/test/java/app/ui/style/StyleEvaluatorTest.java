package app.ui.style;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import style.LabelStyle;

@RunWith(RobolectricTestRunner.class)
public class StyleEvaluatorTest {

    private static LabelStyle style(String title, int mode, int background) {
        LabelStyle.Builder builder = new LabelStyle.Builder();
        builder.title = title;
        builder.subtitle = "";
        builder.iconUrl = "";
        builder.badgeText = "";
        builder.tag = "";
        builder.mode = mode;
        builder.backgroundColor = background;
        return builder.build();
    }

    @Test
    public void aChangedTitleFadesOutAndBackThroughTheMidpoint() {
        StyleEvaluator evaluator = new StyleEvaluator();
        LabelStyle quarter = (LabelStyle) evaluator.evaluate(style("Home", 0, 0xFF000000), style("Mine", 0, 0xFF000000), 0.25f);
        assertEquals(0.5f, quarter.titleAlpha, 0.001f);
        assertEquals(0.25f, quarter.fraction, 0.001f);
        LabelStyle same = (LabelStyle) evaluator.evaluate(style("Home", 0, 0), style("Home", 0, 0), 0.25f);
        assertEquals(1f, same.titleAlpha, 0.001f);
    }

    @Test
    public void fromModeTwoKeepsTheTargetBackgroundAndFadesItIn() {
        LabelStyle blended = (LabelStyle) new StyleEvaluator().evaluate(style("a", 2, 0xFF112233), style("a", 0, 0xFFAABBCC), 0.25f);
        assertEquals(0xFFAABBCC, blended.backgroundColor);
        assertEquals(0.75f, blended.backgroundFromAlpha, 0.001f);
        assertEquals(2, blended.fromMode);
        assertEquals(0, blended.toMode);
    }
}
