package photo.detail;

import com.velbeno.gifshow.plugin.impl.search.SearchMode;

import java.util.Map;

import json.JsonName;

public class SearchParam {
    public String keyword;
    public SearchBox searchBox;
    public String sessionId;
    public String source;
    public String pageTag;
    public Map<String, Object> extras;
    public SearchMode searchMode;
    public String query;

    /**
     * Copies builder fields by reference, so the extras map is shared with the builder.
     */
    public SearchParam(Builder builder) {
        this.keyword = builder.keyword;
        this.searchBox = builder.searchBox;
        this.sessionId = builder.sessionId;
        this.source = builder.source;
        this.pageTag = builder.pageTag;
        this.extras = builder.extras;
        this.searchMode = builder.searchMode;
        this.query = builder.query;
    }

    /**
     * searchMode defaults to STANDARD; every other field starts null.
     */
    public static class Builder {
        public String keyword;
        public SearchBox searchBox;
        public String sessionId;
        public String source;
        public String pageTag;
        public Map<String, Object> extras;
        public SearchMode searchMode = SearchMode.STANDARD;
        public String query;
    }

    /**
     * JSON-mapped search box; x1, y1, x2, y2 hold two corner coordinates as doubles.
     */
    public static class SearchBox {
        @JsonName("boxId")
        public String mBoxId;
        @JsonName("className")
        public String mClassName;
        @JsonName("isMainBox")
        public boolean mIsMainBox;
        @JsonName("source")
        public String mSource;
        @JsonName("classId")
        public String mClassId;
        @JsonName("x1")
        public double x1;
        @JsonName("y1")
        public double y1;
        @JsonName("x2")
        public double x2;
        @JsonName("y2")
        public double y2;
    }
}
