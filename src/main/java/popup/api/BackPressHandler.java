package popup.api;

/**
 * Back press handlers registered on a popup; returning true consumes the event.
 */
public interface BackPressHandler {

    /**
     * Called when back press event is triggered.
     *
     * @return return true if this event is handled by the handler.
     */
    boolean onBackPressed();
}
