/*
 * Contract for user-related share imagery, with default, avatar, card and QR-code bitmaps for a
 * User and a builder for the share target. prepareShareModel and processShareModel return
 * Observables of the model, while the others return their values directly.
 */
package app.share.ops;

import android.graphics.Bitmap;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.share.OperationModel;

import app.runtime.model.TabViewProvider;
import io.reactivex.Observable;

public interface UserShareImageProvider {
    @kotlin.jvm.JvmDefault
    Bitmap getDefaultBitmap();

    TabViewProvider.CoverInfo buildShareTarget(OperationModel operationModel);

    @kotlin.jvm.JvmDefault
    Bitmap getUserAvatar(User user);

    /**
     * The boolean flag selects a variant of the card, and its meaning is left to implementers.
     */
    @kotlin.jvm.JvmDefault
    Bitmap getUserCard(User user, boolean flag);

    @kotlin.jvm.JvmDefault
    Bitmap getUserQrCode(User user);

    @kotlin.jvm.JvmDefault
    Observable<OperationModel> prepareShareModel(OperationModel operationModel);

    @kotlin.jvm.JvmDefault
    Observable<OperationModel> processShareModel(OperationModel operationModel);
}
