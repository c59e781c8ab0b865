package ui.editor.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The editor hint is cut with "..." to the width of its box; short hints stay whole. */
@RunWith(RobolectricTestRunner.class)
public class TextHintHelperTest {

    @Test
    public void longHintIsCutToTheBoxWidth() {
        TextView box = new TextView(RuntimeEnvironment.getApplication());
        box.setPadding(0, 0, 0, 0);
        box.setLayoutParams(new android.view.ViewGroup.LayoutParams(30, 40));
        box.measure(View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        String longHint = "Say something nice to the shop owner about this deal and its price";
        box.setHint(longHint);

        TextHintHelper.setEllipsizedHint(box);

        String hint = box.getHint().toString();
        assertTrue(hint, hint.endsWith("...") && hint.length() < longHint.length());
        assertTrue(longHint.startsWith(hint.substring(0, hint.length() - 3)));
        assertTrue(box.getPaint().measureText(hint) <= 29);

        box.setHint("Say hi!!");
        TextHintHelper.setEllipsizedHint(box);
        assertEquals("Say hi!!", box.getHint().toString());
    }
}
