package app.richtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.facebook.react.uimanager.ViewManager;
import com.kwai.kds.richtext.KdsRichTextViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.richtext.parser.TextParser;

@RunWith(RobolectricTestRunner.class)
public class RichTextPackageTest {

    @Test
    public void packageGivesTheRichTextViewWhichRendersTags() {
        RichTextPackage richTextPackage = new RichTextPackage();
        assertTrue(richTextPackage.createNativeModules(null).isEmpty());
        List<ViewManager> managers = richTextPackage.createViewManagers(null);
        assertEquals("KdsRichText", managers.get(0).getName());

        KdsRichTextViewManager.RichTextView view = new KdsRichTextViewManager.RichTextView(RuntimeEnvironment.getApplication());
        ((KdsRichTextViewManager) managers.get(0)).setText(view,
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
    }

    @Test
    public void textThatIsNoWellFormedMarkupIsShownAsItIs() {
        KdsRichTextViewManager.RichTextView view = new KdsRichTextViewManager.RichTextView(RuntimeEnvironment.getApplication());
        view.setRichText("a < b <text>");
        assertEquals("a < b <text>", view.getText().toString());
    }

    @Test
    public void firstExtensionRegisteredUnderANameStays() {
        RichTextExtension builtIn = RichTextExtensionRegistry.getAll().get("TextParser");
        RichTextExtensionRegistry.register(new TextParser());
        assertSame(builtIn, RichTextExtensionRegistry.getAll().get("TextParser"));
        assertEquals(3, RichTextExtensionRegistry.getAll().size());
    }
}
