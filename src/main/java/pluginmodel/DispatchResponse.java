package pluginmodel;

import java.util.Map;

/** Answer of the plugin dispatch (/rest/zt/appsupport/plugin/dispatch): the download url of each plugin asked. */
public class DispatchResponse {
    public Map<String, String> pluginUrls;
}
