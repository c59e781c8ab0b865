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
 * known build to a later one, the diff file that patches between them (diff/queryFile: that file for one plugin,
 * refused when there is none; diff/tryQueryFile: an empty file then). From the same builds it answers the feature
 * plugins' configs (feature/plugins), their download urls (plugin/dispatch) and the plugins whose latest build differs
 * from the asker's MD5 (plugin/checkupdate). It also keeps the plugin download and load reports
 * (plugin/report/download, plugin/report/load: the plugin ids and the source) and the feature reports (feature/report).
 */
public final class PluginServer {

    static final String PATH_DIFF_QUERY = "/rest/zt/appsupport/diff/query";
    static final String PATH_DOWNLOAD_REPORT = "/rest/zt/appsupport/plugin/report/download";
    static final String PATH_LOAD_REPORT = "/rest/zt/appsupport/plugin/report/load";
    static final String PATH_FEATURE_REPORT = "/rest/zt/appsupport/feature/report";
    static final String PATH_FEATURES = "/rest/zt/appsupport/feature/plugins";
    static final String PATH_DISPATCH = "/rest/zt/appsupport/plugin/dispatch";
    static final String PATH_CHECK_UPDATE = "/rest/zt/appsupport/plugin/checkupdate";
    static final String PATH_TRY_QUERY_FILE = "/rest/zt/appsupport/diff/tryQueryFile";
    static final String PATH_QUERY_FILE = "/rest/zt/appsupport/diff/queryFile";

    private final List<String> downloadReports = new ArrayList<>();
    private final List<String> loadReports = new ArrayList<>();
    private final List<String> featureReports = new ArrayList<>();
    private long updateTime;

    private final Map<String, List<String>> buildsByPlugin = new LinkedHashMap<>();

    /** Publishes a build of plugin; its version is its place in the publish order, from 1. */
    public synchronized void publish(String plugin, String md5) {
        buildsByPlugin.computeIfAbsent(plugin, key -> new ArrayList<>()).add(md5);
        updateTime = System.currentTimeMillis();
    }

    /** The config of the plugin's latest build: its version and where it downloads. */
    private JsonObject config(String name) {
        List<String> builds = buildsByPlugin.get(name);
        JsonObject config = new JsonObject();
        config.addProperty("name", name);
        config.addProperty("version", builds.size());
        config.addProperty("url", ApiServer.baseUrl("API") + "plugin/" + name + "/" + builds.get(builds.size() - 1) + ".apk");
        return config;
    }

    /** Answers the feature plugins, dispatch and update check (form fields: plugin names, or name:md5 pairs). */
    synchronized String answerPlugins(String path, Map<String, String> form) {
        String field = path.equals(PATH_FEATURES) ? "currentPlugins" : path.equals(PATH_DISPATCH) ? "pluginUrls" : "plugins";
        String asked = form.get(field);
        if (asked == null || asked.isEmpty() || (path.equals(PATH_CHECK_UPDATE) && form.get("sdkVersion") == null)) {
            return ShareServer.error(field + (path.equals(PATH_CHECK_UPDATE) ? " and sdkVersion are" : " is") + " required");
        }
        JsonArray configs = new JsonArray();
        JsonObject urls = new JsonObject();
        for (String plugin : asked.split(",")) {
            String[] nameAndMd5 = plugin.trim().split(":", 2);
            List<String> builds = buildsByPlugin.get(nameAndMd5[0]);
            if (builds == null || (path.equals(PATH_CHECK_UPDATE) && nameAndMd5.length > 1
                    && nameAndMd5[1].equals(builds.get(builds.size() - 1)))) {
                continue;
            }
            configs.add(config(nameAndMd5[0]));
            urls.add(nameAndMd5[0], config(nameAndMd5[0]).get("url"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        if (path.equals(PATH_DISPATCH)) {
            answer.add("pluginUrls", urls);
        } else {
            answer.add("plugins", configs);
        }
        if (path.equals(PATH_CHECK_UPDATE)) {
            answer.addProperty("updateTime", updateTime);
        }
        return answer.toString();
    }

    /** The diff file of one plugin between two builds ({name, oldMd5, newMd5}); tryQueryFile answers an empty one when there is none. */
    synchronized String answerFile(String path, JsonObject request) {
        JsonObject wrapped = new JsonObject();
        JsonArray plugins = new JsonArray();
        plugins.add(request);
        wrapped.add("plugins", plugins);
        JsonArray diffs = com.google.gson.JsonParser.parseString(answer(wrapped)).getAsJsonObject().getAsJsonArray("diffList");
        if (diffs.size() == 0 && path.equals(PATH_QUERY_FILE)) {
            return ShareServer.error("no diff for " + ShareServer.string(request, "name"));
        }
        JsonObject file = diffs.size() == 0 ? new JsonObject()
                : diffs.get(0).getAsJsonObject().getAsJsonArray("diffFiles").get(0).getAsJsonObject();
        file.addProperty("result", 1);
        return file.toString();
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

    /** Keeps a download or load report ("pluginIds source") or a feature report ("taskId pluginName type"); all fields are required. */
    synchronized String reportDownload(String path, Map<String, String> form) {
        String[] fields = path.equals(PATH_FEATURE_REPORT) ? new String[] {"taskId", "pluginName", "type"} : new String[] {"pluginIds", "source"};
        StringBuilder report = new StringBuilder();
        for (String field : fields) {
            String value = form.get(field);
            if (value == null || value.isEmpty()) {
                return ShareServer.error(String.join(", ", fields) + " are required");
            }
            report.append(report.length() == 0 ? "" : " ").append(value);
        }
        (path.equals(PATH_DOWNLOAD_REPORT) ? downloadReports : path.equals(PATH_LOAD_REPORT) ? loadReports : featureReports).add(report.toString());
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        return answer.toString();
    }

    /** The download reports received, oldest first. */
    public synchronized List<String> downloadReports() {
        return new ArrayList<>(downloadReports);
    }

    /** The load reports received, oldest first. */
    public synchronized List<String> loadReports() {
        return new ArrayList<>(loadReports);
    }

    /** The feature reports received ("taskId pluginName type"), oldest first. */
    public synchronized List<String> featureReports() {
        return new ArrayList<>(featureReports);
    }
}
