package list.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.comment.api.CommentApi;
import app.comment.api.CommentApiProvider;

import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.comment.CommentPageListConfig;
import com.velbeno.gifshow.entity.QPhoto;

import comment.pagelist.CommentPageListFactory;
import comment.pagelist.CommentPageListImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The app's page presenter, as a photo's comment list (hot block off) loads its pages from the comment server. */
@RunWith(RobolectricTestRunner.class)
public class BasePagePresenterTest {

    static class Recorder implements DataEvent {
        final List<String> events = new ArrayList<>();

        @Override
        public void onStartLoading(boolean firstPage, boolean fromCache) {
            events.add("start " + firstPage);
        }

        @Override
        public void onFinishLoading(boolean firstPage, boolean fromCache) {
            events.add("finish " + firstPage);
        }

        @Override
        public void onDataModified(boolean reset) {
            events.add("modified " + reset);
        }

        @Override
        public void onError(boolean firstPage, Throwable error) {
            events.add("error " + firstPage + " " + error.getMessage());
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }

    private static CommentPageListImpl commentList(String photoId, int comments) {
        CommentApi api = CommentApiProvider.getCommentApi();
        for (int i = 0; i < comments; i++) {
            api.addComment(photoId, "u1", null, "c" + i, null, null, null, null, null, null, false, null, null,
                    null, null, Collections.emptyMap(), false, null).blockingFirst();
        }
        QPhoto photo = new QPhoto();
        photo.mPhotoId = photoId;
        CommentPageListConfig config = new CommentPageListConfig();
        config.mEnableHotComments = false;
        return (CommentPageListImpl) CommentPageListFactory.create(photo, null, config);
    }

    private static void awaitLoad(BasePresenter<?, ?> list) throws InterruptedException {
        for (int i = 0; i < 500 && list.isLoading(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(list.isLoading());
    }

    @Test
    public void pagesAreLoadedInOrderAndAResetStartsOverAtTheFirst() throws InterruptedException {
        CommentPageListImpl comments = commentList("pages-" + System.nanoTime(), 22);
        Recorder recorder = new Recorder();
        comments.pageList.register(recorder);

        comments.refreshComments();
        awaitLoad(comments.pageList);
        comments.loadMore();
        awaitLoad(comments.pageList);
        comments.loadMore();

        assertEquals(22, comments.pageList.getItems().size());
        assertFalse(comments.pageList.hasMore());
        assertEquals(2, comments.pageList.getPageIndex());
        assertEquals(Arrays.asList("start true", "modified true", "finish true",
                "start false", "modified false", "finish false"), recorder.events);
        assertTrue(comments.pageList.stateHelper.firstLoadDone);

        comments.refreshComments();
        assertTrue(comments.pageList.isFirstPage());
        awaitLoad(comments.pageList);
        assertEquals(20, comments.pageList.getItems().size());
        assertFalse(comments.pageList.isRefreshing());
    }

    @Test
    public void aRefusedPageIsReportedAndChangesWhileDetachedAreToldOnResume() throws InterruptedException {
        CommentPageListImpl comments = commentList(null, 0);
        Recorder recorder = new Recorder();
        comments.pageList.register(recorder);

        comments.refreshComments();
        awaitLoad(comments.pageList);
        assertEquals(2, recorder.events.size());
        assertEquals("start true", recorder.events.get(0));
        assertTrue(recorder.events.get(1), recorder.events.get(1).startsWith("error true ") && recorder.events.get(1).contains("photoId is required"));
        assertTrue(comments.pageList.isEmpty());

        recorder.events.clear();
        comments.pageList.onDetach();
        comments.pageList.add(new QComment());
        comments.pageList.clear();
        assertTrue(recorder.events.isEmpty());
        comments.pageList.onResume();
        assertEquals(Arrays.asList("modified true"), recorder.events);
    }
}
