/*
 * On click, starts a background upload of the stored error message, shows a fixed confirmation
 * toast and dismisses the dialog. The upload runs in a fresh scope with its own Job, so dismissing
 * the dialog does not cancel it.
 */
package app.misc2;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.View;

import com.kuaishou.llcrm.R;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobKt;
import tasks.TaskDispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import toast.impl.ToastPopup;

public final class SendFeedbackListener implements View.OnClickListener {
    public final String errorMessage;
    public final AlertDialog dialog;

    public SendFeedbackListener(String str, AlertDialog alertDialog) {
        this.errorMessage = str;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        String str = this.errorMessage;
        AlertDialog alertDialog = this.dialog;
        FeedbackSender feedbackSender = FeedbackSender.INSTANCE;
        Resources resources = ResourceUtils.getResources();
        Objects.requireNonNull(feedbackSender);
        Intrinsics.checkNotNullParameter(resources, "resource");
        // The message is checked under the name throwable before anything is launched; a null
        // message throws here, so nothing is sent, shown or dismissed.
        Intrinsics.checkNotNullParameter(str, "throwable");
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
        kotlinx.coroutines.BuildersKt.launch(scope, TaskDispatchers.background(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UploadFeedbackTask(resources, str, scope, null));
        ToastPopup.makeTextWithDuration(R.style.style_toast_text, "\u5df2\u53d1\u9001", 0);
        alertDialog.dismiss();
    }
}
