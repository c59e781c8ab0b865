package photo;

import java.io.Serializable;

/** The feed a chat message opens in the feed detail page. */
public class PhotoInfo implements Serializable {
}
