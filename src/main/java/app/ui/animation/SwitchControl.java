package app.ui.animation;

/**
 * A two-method contract whose implementers define what show and hide do.
 */
public interface SwitchControl {
    void show();

    void hide();
}
