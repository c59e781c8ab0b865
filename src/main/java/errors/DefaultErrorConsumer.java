package errors;

import android.text.TextUtils;

import com.velbeno.retrofit.model.KwaiException;

import io.reactivex.functions.Consumer;

import toast.impl.ToastPopup;

/**
 * The default handling of a failed request: the server's message as a toast, or the generic
 * network-failure text when the error carries none.
 */
public class DefaultErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        String message = throwable instanceof KwaiException ? ((KwaiException) throwable).mErrorMessage : null;
        if (!TextUtils.isEmpty(message)) {
            ToastPopup.makeTextByText(2131821813, message);
        } else {
            ToastPopup.makeText(2131821813, 2131769215);
        }
    }
}
