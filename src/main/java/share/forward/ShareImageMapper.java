/*
 * Maps each model emitted after the cover step to the Observable that sends the operator's image
 * file through the forward's shareImage. The incoming model is only null-checked; the file,
 * activity and model all come from the stored operator, and the package and activity names come
 * from the forward. SystemPhotoForward.shareWithCover builds one per share and uses it in a
 * flatMap, so the returned Observable is flattened into that stream.
 */
package share.forward;

import io.reactivex.ObservableSource;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;
import share.util.ShareFileUris;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

// Shares the prepared image of the operator's model through the system share intent.
public final class ShareImageMapper<T, R> implements Function {

    public ShareImageMapper(SystemPhotoForward forward, KwaiOperator operator) {
        super();
        this.forward = forward;
        this.operator = operator;
    }

    public final KwaiOperator operator;
    public final SystemPhotoForward forward;

    @Override
    public ObservableSource apply(Object bmp) {
        OperationModel model = (OperationModel) bmp;
        Object apply = PatchProxy.applyOneRefs(model, this, ShareImageMapper.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ObservableSource)apply;
        }

        Intrinsics.checkNotNullParameter(model, "bmp");
        Uri shareUri = ShareFileUris.fromFile(operator.getModel().getImageFile());

        SystemPhotoForward forward = this.forward;
        String packageName = forward.getPackageName();
        String className = forward.getActivityName();
        GifshowActivity activity = this.operator.getActivity();
        OperationModel operatorModel = this.operator.getModel();
        // Throws if ShareFileUris returned null, so no share intent is started without a Uri.
        Intrinsics.checkNotNullExpressionValue(shareUri, "shareUri");
        return forward.shareImage(packageName, className, activity, operatorModel, shareUri);
    }

}
