package app.comment;

import com.kuaishou.llcrm.R;
import io.reactivex.functions.Consumer;
import model.ResultEvent;
import toast.impl.ToastPopup;

// Shows the error toast for every result event it receives.
public final class ErrorToastConsumer implements Consumer<ResultEvent> {
    /**
     * Stateless, so one shared instance serves every subscriber.
     */
    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();

    @Override
    public final void accept(ResultEvent it) {
        // The event itself is ignored; every event shows the same toast.
        ToastPopup.makeText(R.style.style_toast_text, R.string.comment_action_error);
    }
}
