package pagemonitor;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The page monitor config with debug logging: whether load stages are logged and which pages upload log files. */
public class PageMonitorConfig extends MonitorConfig {
    public boolean debugLogEnabled;
    /** Names of the pages whose debug log files go up with their reports. */
    public final Set<String> fileLogPages = new CopyOnWriteArraySet<>();
}
