package errors;

import android.text.TextUtils;

import com.kuaishou.llcrm.R;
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
            ToastPopup.makeTextByText(R.style.style_toast_text, message);
        } else {
            ToastPopup.makeText(R.style.style_toast_text, R.string.web_retry_no_network);
        }
    }
}
