/*
 * The same four float setters as FloatPropertyListener, plus a transform that maps one float to
 * another.
 */
package app.listeners;

public interface FloatTransformListener {
    void setFirst(float value);

    void setFourth(float value);

    void setSecond(float value);

    void setThird(float value);

    float transform(float value);
}
