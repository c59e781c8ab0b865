package photo;

/** A photo replaced in a feed. */
public class PhotoRef {
}
