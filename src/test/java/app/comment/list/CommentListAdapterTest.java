package app.comment.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.comment.api.CommentApi;
import app.comment.api.CommentApiProvider;

import callback.CommentCallback;

import com.velbeno.gifshow.comment.CommentConfig;
import com.velbeno.gifshow.comment.CommentPageListConfig;
import com.velbeno.gifshow.comment.common.CommentTipsManager;
import com.velbeno.gifshow.comment.fragment.CommentsFragment;
import com.velbeno.gifshow.entity.QPhoto;

import comment.pagelist.CommentPageList;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentListAdapterTest {

    /** Opens a comment list of a photo with the given number of comments and waits for its first page. */
    public static CommentsFragment openList(int comments) throws InterruptedException {
        QPhoto photo = new QPhoto();
        photo.mPhotoId = "photo-" + System.nanoTime();
        CommentApi api = CommentApiProvider.getCommentApi();
        for (int i = 0; i < comments; i++) {
            api.addComment(photo.mPhotoId, "u1", null, "c" + i, null, null, null, null, null, null, false, null, null,
                    null, null, Collections.emptyMap(), false, null).blockingFirst();
        }
        CommentsFragment fragment = new CommentsFragment();
        fragment.mPhoto = photo;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    public static void settle(CommentPageList pageList) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!pageList.isLoading() && pageList.getPage() != null) {
                return;
            }
            Thread.sleep(10);
        }
    }

    public static CommentConfig config() {
        CommentConfig config = new CommentConfig();
        config.mPageListConfig = new CommentPageListConfig();
        return config;
    }

    @Test
    public void loadedCommentsBecomeRowsAndTheTipsShowNoMore() throws InterruptedException {
        CommentsFragment fragment = openList(3);
        CommentTipsManager tips = new CommentTipsManager(fragment, fragment.mPhoto, new CommentCallback(fragment.mPhoto, null) {
            @Override
            public void openCommentEditor() {
            }
        }, config());
        fragment.mTipsHelper = tips;
        CommentPageList pageList = (CommentPageList) fragment.getPageList();
        settle(pageList);

        CommentListAdapter adapter = (CommentListAdapter) fragment.getAdapter();
        assertEquals(3, adapter.getDataCount());
        assertEquals("c0", adapter.getDataItem(0).mComment);
        fragment.getRecyclerView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fragment.getRecyclerView().layout(0, 0, 1080, 1920);
        assertEquals(true, fragment.getRecyclerView().getChildCount() >= 3);

        fragment.mCommentState.tipsRefreshEvents.onNext(Boolean.TRUE);
        assertEquals(View.VISIBLE, tips.noMoreContent.getVisibility());
        assertEquals(null, tips.emptyTipsStub.holder.getView());
    }
}
