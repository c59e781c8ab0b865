package media;

/**
 * One folder of the device's media as the album's folder list shows it.
 */
public class MediaFolder {
    public String name;
    /** The folder's directory; null or empty stands for all media. */
    public String path;
    public int count;

    public MediaFolder(String name, String path, int count) {
        this.name = name;
        this.path = path;
        this.count = count;
    }
}
