package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the plugin server's diff API (/rest/zt/appsupport/diff/query): it keeps the builds published for
 * each plugin (MD5 and version, in publish order) and answers a diff query with, for each plugin asked from one
 * known build to a later one, the diff file that patches between them. It also keeps the plugin download reports
 * (/rest/zt/appsupport/plugin/report/download: the plugin ids and the source they were installed from).
 */
public final class PluginServer {

    static final String PATH_DIFF_QUERY = "/rest/zt/appsupport/diff/query";
    static final String PATH_DOWNLOAD_REPORT = "/rest/zt/appsupport/plugin/report/download";

    private final List<String> downloadReports = new ArrayList<>();

    private final Map<String, List<String>> buildsByPlugin = new LinkedHashMap<>();

    /** Publishes a build of plugin; its version is its place in the publish order, from 1. */
    public synchronized void publish(String plugin, String md5) {
        buildsByPlugin.computeIfAbsent(plugin, key -> new ArrayList<>()).add(md5);
    }

    synchronized String answer(JsonObject request) {
        if (!request.has("plugins") || !request.get("plugins").isJsonArray()) {
            return ShareServer.error("plugins is missing");
        }
        JsonArray diffList = new JsonArray();
        for (JsonElement element : request.getAsJsonArray("plugins")) {
            JsonObject asked = element.getAsJsonObject();
            String name = ShareServer.string(asked, "name");
            String oldMd5 = ShareServer.string(asked, "oldMd5");
            String newMd5 = ShareServer.string(asked, "newMd5");
            List<String> builds = buildsByPlugin.get(name);
            if (builds == null || oldMd5 == null || newMd5 == null) {
                continue;
            }
            int from = builds.indexOf(oldMd5);
            int to = builds.indexOf(newMd5);
            if (from < 0 || to <= from) {
                continue;
            }
            JsonObject file = new JsonObject();
            file.addProperty("url", ApiServer.baseUrl("API") + "plugin/diff/" + name + "/" + oldMd5 + "_" + newMd5);
            file.addProperty("oldMd5", oldMd5);
            file.addProperty("newMd5", newMd5);
            JsonArray files = new JsonArray();
            files.add(file);
            JsonObject diff = new JsonObject();
            diff.addProperty("name", name);
            diff.add("diffFiles", files);
            diff.addProperty("md5", newMd5);
            diff.addProperty("version", to + 1);
            diffList.add(diff);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.add("diffList", diffList);
        return answer.toString();
    }

    /** Keeps a download report ("pluginIds source"); both fields are required. */
    synchronized String reportDownload(Map<String, String> form) {
        String pluginIds = form.get("pluginIds");
        String source = form.get("source");
        if (pluginIds == null || pluginIds.isEmpty() || source == null || source.isEmpty()) {
            return ShareServer.error("pluginIds and source are required");
        }
        downloadReports.add(pluginIds + " " + source);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        return answer.toString();
    }

    /** The download reports received, oldest first. */
    public synchronized List<String> downloadReports() {
        return new ArrayList<>(downloadReports);
    }
}
