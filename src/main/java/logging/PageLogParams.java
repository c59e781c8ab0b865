package logging;

import org.json.JSONObject;

import app.value.ObservableValue;

/** What a page stats log carries besides the result: page index, page count, source and extras. */
public class PageLogParams {
    public int pageIndex;
    public int pageCount;
    public String source;
    public ObservableValue<JSONObject> extraParams;

    public PageLogParams(int pageIndex, int pageCount, String source) {
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.source = source;
    }
}
