package chat.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.user.QCurrentUser;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fans-group avatar upload: local files go to the upload server, remote URLs pass unchanged. */
@RunWith(RobolectricTestRunner.class)
public class FileUploaderTest {

    @Test
    public void localFileIsUploadedAndRemoteUrlPassesThrough() throws Exception {
        QCurrentUser.me().login("42", "me", "token");
        File file = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        String url = (String) Observable.<Object>create(new FileUploader(file.getAbsolutePath()))
                .timeout(10, TimeUnit.SECONDS).blockingFirst();
        assertNotEquals(file.getAbsolutePath(), url);
        assertTrue(url, url.startsWith("ks://42/"));

        String remote = "https://cdn.example.com/a.jpg";
        assertEquals(remote, Observable.<Object>create(new FileUploader(remote)).blockingFirst());
        QCurrentUser.me().logout();
    }
}
