package kp;

/**
 * Told when something starts the KRN set-up, with a word naming who started it.
 */
public interface InitListener {
    void init(String source);
}
