package tkimageloader;

/** Loads the images of script pages. */
public interface TKImageLoader {
}
