package ui.widget;

/**
 * Callbacks to reset state and to release held resources.
 */
public interface Resettable {

    @hf3.b_2 void onReset();

    @hf3.b_2 void onRelease();
}
