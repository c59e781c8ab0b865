/*
 * Exposes a float scale factor that can be read and set.
 */
package app.popup6;

public interface Scalable {

    float getScale();

    void setScale(float scale);
}
