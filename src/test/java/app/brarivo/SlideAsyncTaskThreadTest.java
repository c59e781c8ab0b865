package app.brarivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Message;

import com.velbeno.gifshow.entity.QPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SlideAsyncTaskThreadTest {

    static QPhoto photo(String id) {
        QPhoto photo = new QPhoto();
        photo.mPhotoId = id;
        return photo;
    }

    @Test
    public void shownPhotosGoOneAtATimeToTheAssigneesThatTakeThem() throws Exception {
        List<String> log = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch handled = new CountDownLatch(3);
        TaskAssignee assignee = new TaskAssignee() {
            @Override
            public boolean accept(QPhoto photo) {
                return !"other".equals(photo.mPhotoId);
            }

            @Override
            public boolean isFinished(QPhoto photo) {
                return "done".equals(photo.mPhotoId);
            }

            @Override
            public Runnable createTask(QPhoto photo) {
                return () -> {
                    log.add("run " + photo.mPhotoId);
                    handled.countDown();
                };
            }

            @Override
            public void skip(QPhoto photo) {
                log.add("skip " + photo.mPhotoId);
                handled.countDown();
            }
        };
        SlideAsyncTaskThread thread = new SlideAsyncTaskThread(Collections.singletonList(assignee));
        thread.start();
        ArrayList<QPhoto> photos = new ArrayList<>(Arrays.asList(photo("a"), photo("other"), photo("done")));
        new Handler(thread.getLooper()).post(() -> thread.handleMessage(Message.obtain(null, 1, photos)));

        assertTrue(handled.await(5, TimeUnit.SECONDS));
        thread.quit();
        assertEquals(Arrays.asList("run a", "skip other", "skip done"), log);
    }
}
