package entity;

/**
 * The score configured for one state of an element.
 */
public class RuntimeConfig {
    public final int score;

    public RuntimeConfig(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }
}
