package app.share.action;

import android.content.Intent;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import java.io.File;
import java.io.IOException;

import io.reactivex.Observable;
import logging.Logger;
import share.util.ShareFileUris;

/** The default answers of ForwardOperation. */
public final class ForwardOperationDefaults {
    /** The request code of the share sent to the platform's app. */
    public static final int REQUEST_CODE = 2457;

    private ForwardOperationDefaults() {
    }

    /** The operator's model made ready for the share. */
    public static Observable prepare(ForwardOperation operation, KwaiOperator operator) {
        return operation.prepareModel(operator.getModel());
    }

    /** Records the end of a forward. */
    public static void onResult(ForwardOperation operation, OperationModel model) {
        Logger.log("forward to " + operation.getForward().getKey() + " done, share type " + operation.getShareType(), "ForwardOperation");
    }

    /** Prepares the model, shares it and records the result. */
    public static Observable start(ForwardOperation operation, KwaiOperator operator) {
        return operation.prepare(operator)
                .flatMap(model -> operation.share(operator))
                .doOnNext(model -> operation.onResult((OperationModel) model));
    }

    /** Hands the prepared image to the platform's app; fails when the model has no image yet. */
    public static Observable checkCover(ForwardOperation operation, KwaiOperator operator) {
        OperationModel model = operator.getModel();
        File image = model.getImageFile();
        if (image == null || !image.exists()) {
            return Observable.error(new IOException("no cover to share"));
        }
        return operation.shareWithActivity(model, operator.getActivity());
    }

    /** Sends the model's image to the platform's app. */
    public static Observable shareWithActivity(ForwardOperation operation, OperationModel model, GifshowActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, ShareFileUris.fromFile(model.getImageFile()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return send(operation, intent, model, activity);
    }

    /** Sends the text to the platform's app. */
    public static Observable shareWithText(ForwardOperation operation, KwaiOperator operator, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return send(operation, intent, operator.getModel(), operator.getActivity());
    }

    // Emits the model when the platform's app returns; fails when no app takes the intent.
    private static Observable<OperationModel> send(ForwardOperation operation, Intent intent, OperationModel model, GifshowActivity activity) {
        String packageName = operation.getForward().getPackageName();
        if (packageName != null && !packageName.isEmpty()) {
            intent.setPackage(packageName);
        }
        return Observable.create(emitter -> {
            try {
                activity.startActivityForCallback(intent, REQUEST_CODE, (requestCode, resultCode, data) -> {
                    emitter.onNext(model);
                    emitter.onComplete();
                });
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }
}
