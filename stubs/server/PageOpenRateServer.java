package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the page open-rate server (/rest/zt/appsupport/pageOpenRate/*): it counts the visits and opens of
 * each page reported to it and answers each page's open rate (opens / visits; 0 for a page it never saw).
 */
public final class PageOpenRateServer {

    static final String PREFIX = "/rest/zt/appsupport/pageOpenRate/";

    private final Map<String, int[]> visitsAndOpens = new LinkedHashMap<>();

    /** Counts one visit of page, opened or not. */
    public synchronized void recordVisit(String page, boolean opened) {
        int[] counts = visitsAndOpens.computeIfAbsent(page, key -> new int[2]);
        counts[0]++;
        if (opened) {
            counts[1]++;
        }
    }

    synchronized String answer(String path, JsonObject request) {
        JsonObject rates = new JsonObject();
        if (path.equals(PREFIX + "pages")) {
            for (String page : visitsAndOpens.keySet()) {
                rates.addProperty(page, rate(page));
            }
        } else if (path.equals(PREFIX + "page")) {
            String pages = ShareServer.string(request, "pages");
            if (pages == null || pages.isEmpty()) {
                return ShareServer.error("pages is missing");
            }
            for (String page : pages.split(",")) {
                rates.addProperty(page.trim(), rate(page.trim()));
            }
        } else {
            return null;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.add("pageOpenRates", rates);
        return answer.toString();
    }

    private float rate(String page) {
        int[] counts = visitsAndOpens.get(page);
        return counts == null || counts[0] == 0 ? 0f : (float) counts[1] / counts[0];
    }
}
