package app.comment.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.comment.api.CommentApi;
import app.comment.api.CommentApiProvider;

import com.velbeno.gifshow.comment.fragment.CommentsFragment;
import com.velbeno.gifshow.entity.QPhoto;

import comment.pagelist.CommentPageList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentListAdapterTest {

    @Test
    public void loadedCommentsBecomeRowsAndTheTipsHideTheEmptyGuide() throws InterruptedException {
        QPhoto photo = new QPhoto();
        photo.mPhotoId = "photo-" + System.nanoTime();
        CommentApi api = CommentApiProvider.getCommentApi();
        for (int i = 0; i < 3; i++) {
            api.addComment(photo.mPhotoId, "u1", null, "c" + i, null, null, null, null, null, null, false, null, null,
                    null, null, Collections.emptyMap(), false, null).blockingFirst();
        }
        List<String> tips = new ArrayList<>();
        CommentsFragment fragment = new CommentsFragment();
        fragment.mPhoto = photo;
        fragment.mTipsHelper = new CommentsFragment.ListTips() {
            @Override
            public void showError() {
                tips.add("error");
            }

            @Override
            public void showEmpty(boolean animate) {
                tips.add("empty");
            }

            @Override
            public void hideEmpty() {
                tips.add("hideEmpty");
            }

            @Override
            public void showNoMore() {
                tips.add("noMore");
            }
        };
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        CommentPageList pageList = (CommentPageList) fragment.getPageList();
        for (int i = 0; i < 200 && (pageList.isLoading() || pageList.getCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        CommentListAdapter adapter = (CommentListAdapter) fragment.getAdapter();
        assertEquals(3, adapter.getDataCount());
        assertEquals("c0", adapter.getDataItem(0).mComment);

        fragment.mCommentState.tipsRefreshEvents.onNext(Boolean.TRUE);
        assertEquals("hideEmpty", tips.get(0));
    }
}
