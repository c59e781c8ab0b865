/*
 * Holds an immutable set of page parameters made through its Builder. The setters chain, and build
 * copies the five builder values into final fields, so later changes to the builder do not reach
 * an instance that is already built.
 */
package app.evmero.config;

/**
 * The page parameters that every event of a page carries.
 */
public final class CommonParams {
    public final String pageId;
    public final String pageUrl;
    public final String refer;
    public final String source;
    /**
     * Stays 0 when setPageType is never called, just as the string fields stay null when unset.
     */
    public final int pageType;

    private CommonParams(Builder builder) {
        pageId = builder.pageId;
        pageUrl = builder.pageUrl;
        refer = builder.refer;
        source = builder.source;
        pageType = builder.pageType;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // Unset strings print as 'null' inside the quotes, while pageType prints without quotes.
        return "CommonParams{pageId='" + pageId + "', pageUrl='" + pageUrl + "', refer='" + refer
                + "', source='" + source + "', pageType=" + pageType + '}';
    }

    public static final class Builder {
        private String pageId;
        private String pageUrl;
        private String refer;
        private String source;
        private int pageType;

        public Builder setPageId(String pageId) {
            this.pageId = pageId;
            return this;
        }

        public Builder setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
            return this;
        }

        public Builder setRefer(String refer) {
            this.refer = refer;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setPageType(int pageType) {
            this.pageType = pageType;
            return this;
        }

        public CommonParams build() {
            return new CommonParams(this);
        }
    }
}
