package model;

import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;
import java.util.Map;

/** An emoji the user sent lately: its code, emotion id and image urls. */
public class RecentEmoji {
    public final String code;
    public final String id;
    public final List<CDNUrl> urls;
    public final Map<String, Object> extra;

    public RecentEmoji(String code, String id, List<CDNUrl> urls) {
        this(code, id, urls, null);
    }

    public RecentEmoji(String code, String id, List<CDNUrl> urls, Map<String, Object> extra) {
        this.code = code;
        this.id = id;
        this.urls = urls;
        this.extra = extra;
    }
}
