package richtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.widget.TextView;

import com.tkruntime.v8.JsValueRef;
import com.tkruntime.v8.V8Function;
import com.zalnedex.core.component.text.TKText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.DensityUtils;

/** Rich-text spans: links call their script callback and take their style; loaded images become aligned image spans. */
@RunWith(RobolectricTestRunner.class)
public class RichTextSpanTest {

    private final TKText text = new TKText(new TextView(RuntimeEnvironment.getApplication()), "page-1");

    @Test
    public void linkClickCallsScriptAndStylesItself() {
        List<String> clicks = new ArrayList<>();
        DownloadDispatcher2.SpanStyle style = new DownloadDispatcher2.SpanStyle();
        style.color = "#FF0000";
        style.textDecoration = "underline";
        style.clickCallback = new JsValueRef<>(new V8Function() {
            @Override
            public Object call(Object receiver, Object... args) {
                clicks.add("clicked");
                throw new IllegalStateException("script failed");
            }
        });
        LinkClickSpan span = new LinkClickSpan(style, text);

        span.onClick(text.getView());
        assertEquals(1, clicks.size());

        TextPaint paint = new TextPaint();
        span.updateDrawState(paint);
        assertEquals(Color.RED, paint.getColor());
        assertTrue(paint.isUnderlineText());

        // Without a colour the text view's colour is used; the view's decoration decides when the span's is not used.
        style.color = null;
        DownloadDispatcher2.useSpanDecoration = false;
        try {
            span.updateDrawState(paint);
            assertEquals(text.getView().getCurrentTextColor(), paint.getColor());
            assertFalse(paint.isUnderlineText());
        } finally {
            DownloadDispatcher2.useSpanDecoration = true;
        }
    }

    @Test
    public void loadedImageBecomesAlignedSpanOverItsRange() {
        DownloadDispatcher2.SpanStyle style = new DownloadDispatcher2.SpanStyle();
        style.imageWidth = 20;
        style.imageHeight = 10;
        style.marginLeft = 2;
        List<SpannableString> ready = new ArrayList<>();
        SpannableString spannable = new SpannableString("a[img]b");
        ImageLoadCallback callback = new ImageLoadCallback(style, text, spannable, 1, 6, ready::add);

        callback.onDrawableLoaded(null);
        assertTrue(ready.isEmpty());
        callback.onDrawableLoaded(new ColorDrawable(Color.BLUE));

        assertEquals(1, ready.size());
        AlignedImageSpan[] spans = spannable.getSpans(0, spannable.length(), AlignedImageSpan.class);
        assertEquals(1, spans.length);
        assertEquals(1, spannable.getSpanStart(spans[0]));
        assertEquals(6, spannable.getSpanEnd(spans[0]));
        int width = DensityUtils.dpToPxInt(20);
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        int size = spans[0].getSize(new Paint(), spannable, 1, 6, fm);
        assertEquals((int) (width + DensityUtils.dpToPx(2)), size);
        assertTrue(fm.ascent < 0);
        assertEquals(0, new AlignedImageSpan(null, "").getSize(new Paint(), spannable, 1, 6, fm));
    }
}
