package com.velbeno.plugin.emotion.searchgif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchEmotionGifFragmentTest {

    @Test
    public void typedKeywordListsGifsAndPickingOneClosesTheSheet() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchEmotionGifFragment fragment = new SearchEmotionGifFragment();
        List<String> picked = new ArrayList<>();
        fragment.gifSelectListener = (v, emotion) -> picked.add(emotion.mId);
        fragment.show(activity.getSupportFragmentManager(), "gif_search");
        shadowOf(Looper.getMainLooper()).idle();

        fragment.searchEditText.setText("dog");
        GifSearchPresenter presenter = fragment.gifController.searchPresenter;
        for (int i = 0; i < 200 && presenter.pageList.isLoading(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server's catalogue tags gif_3, 4, 13, 14, 23 and 24 with "dog".
        assertEquals(6, presenter.adapter.getItemCount());

        RecyclerView list = presenter.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 200);
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("gif_13", picked.get(0));
        assertFalse(fragment.shouldRestore);
        assertFalse(fragment.isAdded());
    }
}
