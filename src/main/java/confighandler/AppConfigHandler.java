package confighandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import configmodel.AppConfigItem;

/** The web container's list of web apps (app id to page URL), replaced whole when the config comes in. */
public class AppConfigHandler {
    private volatile List<AppConfigItem> appConfigs = Collections.emptyList();

    public List<AppConfigItem> getAppConfigs() {
        return appConfigs;
    }

    public void setAppConfigs(List<AppConfigItem> configs) {
        appConfigs = configs == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(configs));
    }
}
