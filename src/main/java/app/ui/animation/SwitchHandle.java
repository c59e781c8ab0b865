package app.ui.animation;

/**
 * A two-method contract whose implementers define both reveal and conceal.
 */
public interface SwitchHandle {
    void reveal();

    void conceal();
}
