package player.multisource;

import com.velbeno.gifshow.model.CDNUrl;

/** Video URL play source: the photo's CDN URLs and its default URL as a request hands them. */
public class VideoUrlSource {
    public static class PhotoUrlsBundle {
        public CDNUrl[] urls;
        public CDNUrl defaultUrl;
    }
}
