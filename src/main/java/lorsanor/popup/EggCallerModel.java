package lorsanor.popup;

import com.kwai.library.widget.popup.common.Popup;

/** What the easter-egg popup presenter is bound with: the egg, its popup and the caller to tell. */
public class EggCallerModel {
    public final EggPayload data;
    public final Popup popup;
    public final Caller caller;

    public EggCallerModel(EggPayload data, Popup popup, Caller caller) {
        this.data = data;
        this.popup = popup;
        this.caller = caller;
    }

    public EggPayload payload() {
        return data;
    }

    public Popup popup() {
        return popup;
    }

    public Caller wrapper() {
        return caller;
    }

    /** Told how the egg's video goes. */
    public interface Listener {
        void onFirstFrame(EggPayload payload);

        void onPlayError(EggPayload payload, Exception error);
    }

    /** Whoever asked for the egg. */
    public static class Caller {
        public final Listener listener;

        public Caller(Listener listener) {
            this.listener = listener;
        }

        public Listener listener() {
            return listener;
        }
    }
}
