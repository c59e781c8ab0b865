package app.textspan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.velbeno.gifshow.widget.textview.ClickablePressedSpanTextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import spancallback.EndCallback;

/** Spans in text: press, click and long press on clickable spans; lines sized to glyph bounds. */
@RunWith(RobolectricTestRunner.class)
public class SpanTextTest {

    static final class LinkSpan extends ClickableSpan implements EndCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onClick(View widget) {
            events.add("click");
        }

        @Override
        public void onLongClick(View widget) {
            events.add("longClick");
        }
    }

    private static void touch(View view, int action) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 4f, 4f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static ClickablePressedSpanTextView textWith(LinkSpan span) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClickablePressedSpanTextView textView = new ClickablePressedSpanTextView(activity);
        SpannableString text = new SpannableString("linklinklink and more");
        text.setSpan(span, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        activity.setContentView(textView, new ViewGroup.LayoutParams(400, 200));
        shadowOf(Looper.getMainLooper()).idle();
        return textView;
    }

    @Test
    public void tapClicksTheSpanAndHoldGoesToItsLongClick() {
        LinkSpan span = new LinkSpan();
        ClickablePressedSpanTextView textView = textWith(span);

        touch(textView, MotionEvent.ACTION_DOWN);
        assertTrue(textView.spanPressed);
        touch(textView, MotionEvent.ACTION_UP);
        touch(textView, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 10));
        assertTrue(textView.longPressed);
        touch(textView, MotionEvent.ACTION_UP);

        assertEquals(List.of("click", "longClick"), span.events);
        assertFalse(textView.spanPressed);
    }

    @Test
    public void linesFitTheGlyphBoundsOnlyWhenSwitchedOn() {
        Paint paint = new Paint();
        paint.setTextSize(40f);
        Rect bounds = new Rect();
        paint.getTextBounds("Hg", 0, 2, bounds);
        BoundsLineHeightSpan span = new BoundsLineHeightSpan(5f, paint);

        Paint.FontMetricsInt off = new Paint.FontMetricsInt();
        off.top = -50;
        off.bottom = 20;
        span.chooseHeight("Hg", 0, 2, 0, 0, off);
        assertEquals(-50, off.top);

        RuntimeEnvironment.getApplication().getSharedPreferences("switch_config", Context.MODE_PRIVATE)
                .edit().putString("enableBoundsLineHeightSpan", "true").commit();
        Paint.FontMetricsInt on = new Paint.FontMetricsInt();
        span.chooseHeight("Hg", 0, 2, 0, 0, on);
        // The padding is split with the odd pixel above: 3 on top, 2 below.
        assertEquals(bounds.top - 3, on.top);
        assertEquals(bounds.top - 3, on.ascent);
        assertEquals(bounds.bottom + 2, on.bottom);
        assertEquals(bounds.bottom + 2, on.descent);
    }
}
