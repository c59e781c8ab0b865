/*
 * Control contract with lifecycle calls, plus view and seek positions given as float percentages.
 */
package live.jalratra2;

public interface JalraTraControl {
    void prepare();
    void release();
    void setView(float percentage);
    void setEnabled(boolean enabled);
    void stop();
    void start();
    void seekTo(float percentage);
}
