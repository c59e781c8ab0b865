package tracemodel;

import com.google.gson.Gson;

import java.util.List;

/** A batch of trace records with its entry fields; its string form is its JSON. */
public class TraceInfo {
    private static final Gson GSON = new Gson();

    public String entrySource;
    public String entryStyle;
    public String entryReferPage2;
    public List<TraceItem> traceList;

    @Override
    public String toString() {
        return GSON.toJson(this);
    }
}
