package vl2;

import com.velbeno.gifshow.model.CDNUrl;

/** CDN URL play source: the bundle of URLs a request hands it. */
public class CdnUrlsSource {
    public static class CdnUrlsBundle {
        public CDNUrl[] urls;
    }
}
