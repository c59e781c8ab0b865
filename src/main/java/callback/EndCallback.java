package callback;

import android.graphics.Typeface;

/** Gives the typeface of a named font, or null when there is none. */
public interface EndCallback {

    Typeface getTypeface(String fontName);

    /** Hears that a flow opened for the caller has ended. */
    interface Callback {
        void onEnd();
    }
}
