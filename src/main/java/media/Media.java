package media;

import java.io.Serializable;

/** A picked media item (photo or video) handed between the album and the publish pages. */
public class Media implements Serializable, albumdata.AlbumItem {
    private static final long serialVersionUID = 1L;

    /** The file of the item. */
    public String path;
    /** Size in pixels. */
    public int mWidth;
    public int mHeight;
    /** 0 for an image, any other value for a video. */
    public int type;

    @Override
    public String getPath() {
        return path;
    }
}
