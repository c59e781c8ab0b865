/*
 * Receiver for four separate float values, each set by its own method.
 */
package app.listeners;

public interface FloatPropertyListener {
    void setFirst(float value);

    void setFourth(float value);

    void setSecond(float value);

    void setThird(float value);
}
