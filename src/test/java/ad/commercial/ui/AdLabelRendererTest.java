package ad.commercial.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.kuaishou.llcrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad label style takes its size and colour from the themed label attributes and its padding from the label metrics. */
@RunWith(RobolectricTestRunner.class)
public class AdLabelRendererTest {

    @Test
    public void labelStyleReadsThemedAttributes() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AdLabelAppearance);

        AdLabelRenderer.LabelStyle style =
                new AdLabelRenderer.LabelStyle(new AdLabelRenderer.LabelStyle.LabelStyleBuilder(context));

        assertEquals(context.getResources().getColor(R.color.ad_label_text), style.colorSpan.getForegroundColor());
        assertEquals((int) (11 * context.getResources().getDisplayMetrics().scaledDensity + 0.5f), style.textStart);
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.ad_label_padding), style.textEnd);
    }
}
