package app.share7;

/** Runs the share actions of a photo share handler (the share plugin supplies it). */
public interface ShareActionHandler {
}
