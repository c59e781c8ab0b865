package app.preload;

/** Whether KRN bundle preloading is on. */
public interface PreloadConfig {
    boolean isEnabled();
}
