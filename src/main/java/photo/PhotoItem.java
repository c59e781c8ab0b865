package photo;

/** A photo item of a feed as the photo callbacks see it. */
public class PhotoItem {
}
