package app.emotion.gifsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.kuaishou.llcrm.R;
import com.kwai.emotion.adapter.match.search.GifSearchPresenter;
import com.kwai.emotionsdk.bean.EmotionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GifSearchScopeTest {

    private final List<String> events = new ArrayList<>();

    private final SearchEmotionListener listener = new SearchEmotionListener() {
        @Override
        public void onKeywordChanged(String keyword) {
            events.add("none:" + keyword);
        }

        @Override
        public void onEmotionExposed(String keyword, EmotionInfo emotionInfo, int position) {
        }

        @Override
        public void onEmotionClick(String keyword, EmotionInfo emotionInfo, int position, View rootView) {
            events.add("click:" + keyword + ":" + emotionInfo.mId + "@" + position);
        }
    };

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private GifSearchScope bind(Activity activity, String text) {
        FrameLayout parent = new FrameLayout(activity);
        ViewStub stub = new ViewStub(activity, R.layout.layout_emotion_search_gif_list);
        parent.addView(stub);
        activity.setContentView(parent);
        EditText input = new EditText(activity);
        input.setText(text);
        GifSearchScope scope = new GifSearchScope(new SearchConfig(), listener);
        scope.bind(stub, input);
        return scope;
    }

    @Test
    public void keywordSearchListsMatchingGifsAndForwardsClicks() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GifSearchScope scope = bind(activity, "cat");
        GifSearchPresenter presenter = scope.searchPresenter;
        await(() -> presenter.adapter.getItemCount() > 0);

        // The server's catalogue tags gif_2, 7, 12, 17, 22 and 27 with "cat".
        assertEquals(6, presenter.adapter.getItemCount());
        assertEquals("gif_7", presenter.adapter.getItem(1).mId);
        shadowOf(Looper.getMainLooper()).idle();
        presenter.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        presenter.recyclerView.layout(0, 0, 1000, 200);
        presenter.recyclerView.getChildAt(1).performClick();
        assertEquals("click:cat:gif_7@1", events.get(0));
    }

    @Test
    public void searchWithoutResultTellsTheCallback() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GifSearchScope scope = bind(activity, "zebra");
        GifSearchPresenter presenter = scope.searchPresenter;
        await(() -> !events.isEmpty());

        assertEquals("none:zebra", events.get(0));
        assertEquals(0, presenter.adapter.getItemCount());
    }
}
