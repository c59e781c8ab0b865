package app.thumbnail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoThumbnailProducerTest {

    @Test
    public void aVideoThumbnailIsCachedUnderItsNameSizeAndPath() {
        File image = new File("/sdcard/DCIM/a.JPG");
        assertSame(image, VideoThumbnailProducer.getThumbnailFile(image, 512, 512));

        File video = new File("/sdcard/DCIM/a.mp4");
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(),
                        "a.mp4-512-256" + video.getAbsolutePath().hashCode() + ".jpg"),
                VideoThumbnailProducer.getThumbnailFile(video, 512, 256));
    }

    @Test
    public void theSaveTaskWritesTheCopyThenReleasesThePath() {
        File file = VideoThumbnailProducer.getThumbnailFile(new File("/sdcard/DCIM/b.mp4"), 96, 96);
        Bitmap copy = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        VideoThumbnailProducer.pendingPaths.add(file.getAbsolutePath());

        new BitmapSaveTask(copy, file).run();

        assertTrue(file.length() > 0);
        assertTrue(copy.isRecycled());
        assertFalse(VideoThumbnailProducer.pendingPaths.contains(file.getAbsolutePath()));
        assertTrue(file.delete());
    }
}
