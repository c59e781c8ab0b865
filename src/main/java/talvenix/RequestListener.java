package talvenix;

import com.kuaishou.aegon.AegonRequestFinishedInfo;

/**
 * Receives log messages and per-request completion info.
 */
public interface RequestListener {

    /**
     * Delivers a message.
     *
     * @param message the message
     */
    void onMessage(String message);

    /**
     * Called when a request has finished.
     *
     * @param info Request finished info.
     */
    void onRequestFinished(AegonRequestFinishedInfo info);
}
