package app.imagepreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;
import com.velbeno.gifshow.widget.KwaiActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;
import preview.PreviewParams;
import ui.preview.PreviewAdapter;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewPresenterTest {

    @Test
    public void draggingThePageDownReportsAResultAndClosesThePreview() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        root.setId(R.id.preview_root);
        root.setBackground(new ColorDrawable(0xff000000));
        PreviewViewPager pager = new PreviewViewPager(activity);
        pager.setId(R.id.view_pager);
        pager.setAdapter(new PreviewAdapter(new ArrayList<>()));
        root.addView(pager);
        add(root, new View(activity), R.id.status_bar_padding_view);
        add(root, new KwaiActionBar(activity), R.id.title_root);
        add(root, new ImageView(activity), R.id.tvImagePreviewSave);
        activity.setContentView(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 1800);

        Map<String, Object> injected = new HashMap<>();
        injected.put("IMAGES_PREVIEW_PARAMS", new PreviewParams());
        injected.put("IMAGES_PREVIEW_ACTIONBAR_SHOW", PublishSubject.create());
        injected.put("IMAGES_PREVIEW_IMAGE_ENTER", PublishSubject.create());
        injected.put("IMAGES_PREVIEW_ANIM_STATE", PublishSubject.create());
        PublishSubject<Boolean> result = PublishSubject.create();
        injected.put("IMAGES_PREVIEW_SET_RESULT", result);
        List<Boolean> results = new ArrayList<>();
        result.subscribe(results::add);
        ImagePreviewPresenter presenter = new ImagePreviewPresenter();
        presenter.create(root);
        presenter.bind(injected);

        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 300, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 505, 400, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 505, 900, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 505, 900, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        assertEquals(List.of(Boolean.TRUE), results);
        assertTrue(activity.isFinishing());
    }

    private static void add(FrameLayout root, View view, int id) {
        view.setId(id);
        root.addView(view);
    }
}
