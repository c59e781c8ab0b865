package poiquery;

/** A POI query: the business asking, the search type and area, and its sub-query. */
public class PoiQueryParams {

    public String poiBiz;
    public String subPoiBiz;
    public String searchType;
    public int mode;
    public String tag;
    public long timeoutSeconds;
    public double latitude;
    public double longitude;
    public SubQueryInfo subQueryInfo = new SubQueryInfo();

    public String getPoiBiz() {
        return poiBiz;
    }

    public String getSubPoiBiz() {
        return subPoiBiz;
    }

    public String getSearchType() {
        return searchType;
    }

    public SubQueryInfo getSubQueryInfo() {
        return subQueryInfo;
    }

    /** One query: its type ("GD", "API" or "GD_API"), label, search mode, keyword and city. */
    public static class SubQueryInfo {
        public String queryType;
        public String queryLabel;
        public int searchMode;
        public String keyword;
        public String city;

        public String getQueryType() {
            return queryType;
        }

        public String getQueryLabel() {
            return queryLabel;
        }
    }
}
