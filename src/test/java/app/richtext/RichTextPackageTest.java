package app.richtext;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.kwai.kds.richtext.KdsRichTextViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.KrnPackages;

@RunWith(RobolectricTestRunner.class)
public class RichTextPackageTest {

    @Test
    public void packageGivesTheRichTextViewWhichRendersTags() {
        KdsRichTextViewManager manager = (KdsRichTextViewManager) KrnPackages.viewManager("KdsRichText");
        ReactApplicationContext react = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        KdsRichTextViewManager.RichTextView view = manager.createView(1, new ThemedReactContext(react, react), null, null, null);
        manager.setText(view,
                "a<text color=\"#ff0000\">b</text><other>c</other><img src=\"x.png\" width=\"20\" height=\"10\"/>");
        Spanned text = (Spanned) view.getText();
        assertEquals("abc\uFFFC", text.toString());
        ForegroundColorSpan color = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, color.getForegroundColor());
        assertEquals(1, text.getSpanStart(color));
        assertEquals(2, text.getSpanEnd(color));
        ImageSpan image = text.getSpans(0, text.length(), ImageSpan.class)[0];
        assertEquals("x.png", image.getSource());
        int size = (int) view.getTextSize();
        // The picture is scaled to the text size, keeping its 2:1 shape.
        assertEquals(size, image.getDrawable().getBounds().height());
        assertEquals(size * 2, image.getDrawable().getBounds().width());
        // Text that is no well-formed markup is shown as it is.
        manager.setText(view, "a < b <text>");
        assertEquals("a < b <text>", view.getText().toString());
    }
}
