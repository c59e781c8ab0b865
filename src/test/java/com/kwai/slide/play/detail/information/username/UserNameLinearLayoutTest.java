package com.kwai.slide.play.detail.information.username;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserNameLinearLayoutTest {

    private static TextView text(Context context, int id, String value) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setSingleLine(true);
        view.setText(value);
        return view;
    }

    private static UserNameLinearLayout row(String name) {
        Context context = RuntimeEnvironment.getApplication();
        UserNameLinearLayout row = new UserNameLinearLayout(context);
        row.addView(text(context, R.id.user_name_text_view, name));
        row.addView(text(context, R.id.divide_dot_tv_visible, " · "));
        row.addView(text(context, R.id.video_visible_limit_tv, "visible to friends only"));
        row.onFinishInflate();
        row.userNameTextView.setTag(R.id.original_user_name, name);
        return row;
    }

    private static void measure(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
    }

    @Test
    public void aNarrowRowDropsTheDotAndLimitLabelSoTheNameKeepsItsShortForm() {
        UserNameLinearLayout row = row("a rather long user name");
        measure(row, 8);
        assertEquals(View.GONE, row.divideDotTextView.getVisibility());
        assertEquals(View.GONE, row.videoVisibleLimitTextView.getVisibility());
    }

    @Test
    public void aWideRowKeepsEverything() {
        UserNameLinearLayout row = row("name");
        measure(row, 5000);
        assertEquals(View.VISIBLE, row.divideDotTextView.getVisibility());
        assertEquals(View.VISIBLE, row.videoVisibleLimitTextView.getVisibility());
    }
}
