/*
 * Search request data handed to PhotoView.showSearch. Callers set the Builder's public fields and
 * pass it to the constructor, which copies all eight. SearchBox is a nested record whose fields
 * Gson maps to fixed JSON keys.
 */
package photo.detail;

import com.velbeno.gifshow.plugin.impl.search.SearchMode;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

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
     * extras and searchBox are copied by reference, so changes made through the builder show here
     * too.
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

    public static class Builder {
        public String keyword;
        public SearchBox searchBox;
        public String sessionId;
        public String source;
        public String pageTag;
        public Map<String, Object> extras;
        /**
         * Only this builder field has a non-null default, so an untouched Builder yields STANDARD
         * mode and null elsewhere.
         */
        public SearchMode searchMode = SearchMode.STANDARD;
        public String query;
    }

    public static class SearchBox {
        /**
         * Gson reads and writes these fields under the annotated keys, so the Java field names can
         * change without changing the JSON.
         */
        @SerializedName("boxId")
        public String mBoxId;
        @SerializedName("className")
        public String mClassName;
        @SerializedName("isMainBox")
        public boolean mIsMainBox;
        @SerializedName("source")
        public String mSource;
        @SerializedName("classId")
        public String mClassId;
        @SerializedName("x1")
        public double x1;
        @SerializedName("y1")
        public double y1;
        @SerializedName("x2")
        public double x2;
        @SerializedName("y2")
        public double y2;
    }
}
