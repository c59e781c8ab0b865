package share;

/** Gives the share URL of the content being shared. */
public interface ShareUrlManager {
}
