/*
 * Wraps a PopBuilder as a Popup. show first asks every popup processor whether the builder may
 * show under the current account state; if one refuses, it hands the builder to the retry
 * controller found under RETRY_CONTROLLER_KEY and returns. Otherwise it builds a PopupBuilder and
 * forwards its lifecycle callbacks to the builder's own listener. The showing flag and the
 * popupBuilder field are the shared state: showing follows onShow and onDismiss, and until show
 * has built popupBuilder, dismiss does nothing and getPopupView returns null.
 */
package pop;

import android.app.Activity;
import android.view.View;

import com.kwai.library.widget.popup.common.Popup;

import app.popup3.PopupBuilder;
import app.popup3.PopupConfig;
import app.popup3.PopupListener;
import app.popup3.RetryController;
import processor.PopProcessor;
import service.ServiceLocator;

/**
 * A pop made from a PopBuilder: shown as a dialog through PopupBuilder when every popup processor
 * lets it; otherwise its retry is scheduled with the retry controller.
 */
public class KwaiPop extends Popup {
    public static final int RETRY_CONTROLLER_KEY = -1442571954;

    private final PopBuilder builder;
    private PopupBuilder popupBuilder;
    private boolean showing;

    public KwaiPop(PopBuilder builder) {
        this.builder = builder;
    }

    public PopBuilder getBuilder() {
        return builder;
    }

    @Override
    public void show() {
        // The first processor that refuses ends the loop, and later processors are not asked.
        for (PopProcessor processor : PopupConfig.processors) {
            if (!processor.canShow(builder, PopupConfig.accountState)) {
                // If no retry controller is registered, the refusal is dropped with no retry.
                RetryController retry = ServiceLocator.get(RETRY_CONTROLLER_KEY);
                if (retry != null) {
                    retry.schedule(builder.getKey(), builder.retryPolicy, builder);
                }
                return;
            }
        }
        popupBuilder = new PopupBuilder(this).build().setListener(new PopupListener() {
            @Override
            public void onCreated(Popup pop) {
                PopupListener listener = builder.getListener();
                if (listener != null) {
                    listener.onCreated(pop);
                }
            }

            @Override
            public void onShow(Popup pop) {
                // A pop that reaches onShow removes any retry that was scheduled earlier under its
                // key.
                showing = true;
                RetryController retry = ServiceLocator.get(RETRY_CONTROLLER_KEY);
                if (retry != null) {
                    retry.remove(builder.getKey());
                }
                PopupListener listener = builder.getListener();
                if (listener != null) {
                    listener.onShow(pop);
                }
            }

            @Override
            public void onDismiss(Popup pop) {
                // Only onDismiss clears showing; onDismissWithCode leaves it as it is.
                showing = false;
                PopupListener listener = builder.getListener();
                if (listener != null) {
                    listener.onDismiss(pop);
                }
            }

            @Override
            public void onDismissWithCode(Popup pop, int dismissCode) {
                PopupListener listener = builder.getListener();
                if (listener != null) {
                    listener.onDismissWithCode(pop, dismissCode);
                }
            }
        });
    }

    @Override
    public Object getTag() {
        // The builder key serves as the tag and is also the key used with the retry controller.
        return builder.getKey();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void dismiss() {
        if (popupBuilder != null) {
            // A null dismiss type is passed when the caller gives none.
            popupBuilder.dismissWith(null);
        }
    }

    @Override
    public void dismiss(int dismissType) {
        if (popupBuilder != null) {
            popupBuilder.dismissWith(dismissType);
        }
    }

    @Override
    public View getPopupView() {
        return popupBuilder != null ? popupBuilder.getPopupView() : null;
    }

    @Override
    public Activity getActivity() {
        return builder.getActivity();
    }

    @Override
    public String getPopupType() {
        return builder.popupType;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        builder.cancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        builder.canceledOnTouchOutside = canceledOnTouchOutside;
    }
}
