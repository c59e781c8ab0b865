/*
 * Getters for logging data: client log items as a list and by name, plus page name, parameters,
 * extra info and a source code.
 */
package photo.detail;

import java.util.List;
import java.util.Map;

import clientlog.ClientLogItem;

public interface LogInfoSource {
    List<ClientLogItem> logItems();

    Map<String, ClientLogItem> logItemsByName();

    String pageName();

    Map<String, String> params();

    Map<String, String> getExtraInfo();

    int getSource();
}
