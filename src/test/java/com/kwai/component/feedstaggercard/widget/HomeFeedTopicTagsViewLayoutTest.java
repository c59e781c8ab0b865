package com.kwai.component.feedstaggercard.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.android.model.mix.TagItem;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTopicTagsViewLayoutTest {

    private static TagItem tag(String name) {
        TagItem item = new TagItem();
        item.mName = name;
        return item;
    }

    @Test
    public void tagsFillTheExistingTextViewsAndOnlyTagsWithTextAreShown() {
        HomeFeedTopicTagsViewLayout layout = new HomeFeedTopicTagsViewLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 3; i++) {
            layout.addView(new TextView(RuntimeEnvironment.getApplication()));
        }
        layout.setTopicTagItems(Arrays.asList(tag("#cats"), tag("#dogs")));
        assertEquals("#cats", ((TextView) layout.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, layout.getChildAt(2).getVisibility());

        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        assertEquals(View.VISIBLE, layout.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, layout.getChildAt(1).getVisibility());
        assertEquals(View.GONE, layout.getChildAt(2).getVisibility());
        assertNotNull(new MoonAvatarView(RuntimeEnvironment.getApplication()).maskBitmap);
    }
}
