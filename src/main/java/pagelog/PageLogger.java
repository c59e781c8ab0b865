package pagelog;

/** Logs the views of one page; built for the page that hosts the fragments. */
public final class PageLogger {
    private final String page;

    private PageLogger(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    public static final class Builder {
        private String page = "";

        public Builder setPage(String page) {
            this.page = page;
            return this;
        }

        public PageLogger build() {
            return new PageLogger(page);
        }
    }
}
