/*
 * Reads and writes one integer position through a getter and setter pair.
 */
package app.callbacks;

public interface PositionCallback {
    int getPosition();
    void setPosition(int pos);
}
