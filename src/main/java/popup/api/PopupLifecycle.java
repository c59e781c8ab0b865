package popup.api;

/**
 * 弹窗能力接口
 */
public interface PopupLifecycle {


    /**
     * Hides the popup; distinct from dismiss, which ends the popup.
     */
    void hide();

    /**
     * register back press event handler
     *
     * @param handler handler for back press event
     */
    void addBackPressHandler(BackPressHandler handler);

    /**
     * remove back press event handler
     *
     * @param handler handler for back press event
     */
    void removeBackPressHandler(BackPressHandler handler);

    /***
     * query the current status of Popup
     */
    boolean isShowing();

    /**
     * dismiss the current Popup
     *
     */
    void dismiss();

    /**
     * Calling the method for showing popup dialog
     */
    void show();

}
