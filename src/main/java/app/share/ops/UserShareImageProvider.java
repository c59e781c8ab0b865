package app.share.ops;

import android.graphics.Bitmap;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.share.OperationModel;

import panel.ShareEntry;
import reactive.Observable;

/**
 * Supplies user images for sharing. The two Observable methods return the model once it is ready,
 * not at call time.
 */
public interface UserShareImageProvider {
    @hf3.b_2
    Bitmap getDefaultBitmap();

    ShareEntry.Item buildShareTarget(OperationModel operationModel);

    @hf3.b_2
    Bitmap getUserAvatar(User user);

    @hf3.b_2
    Bitmap getUserCard(User user, boolean flag);

    @hf3.b_2
    Bitmap getUserQrCode(User user);

    @hf3.b_2
    Observable<OperationModel> prepareShareModel(OperationModel operationModel);

    @hf3.b_2
    Observable<OperationModel> processShareModel(OperationModel operationModel);
}
