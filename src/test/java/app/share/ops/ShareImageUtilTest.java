package app.share.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.share.OperationModel;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.runtime.model.TabViewProvider;
import io.reactivex.observers.TestObserver;

/** A user share image without a downloadable cover falls back to the user's QR code, saved in the cache for the model. */
@RunWith(RobolectricTestRunner.class)
public class ShareImageUtilTest {
    @Test
    public void userImageFallsBackToQrCodeAndIsSavedForTheModel() throws Exception {
        Bitmap qrCode = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        UserShareImageProvider provider = (UserShareImageProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {UserShareImageProvider.class}, (proxy, method, args) ->
                        method.getName().equals("buildShareTarget") ? new TabViewProvider.CoverInfo()
                                : method.getName().equals("getUserQrCode") ? qrCode : null);
        OperationModel model = new OperationModel(OperationModel.Type.PROFILE, null);
        model.setUser(new User("u42", "name", "M", null, null));

        TestObserver<OperationModel> observer = ShareImageUtilKt.saveShareImage(provider, model).test();
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        observer.assertValue(model);
        assertEquals("u42.jpg", model.getImageFile().getName());
        assertEquals(model.getImageFile(), model.getCompressedImageFile());
        assertTrue(model.getImageFile().length() > 0);
    }
}
