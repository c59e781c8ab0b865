package fansgrouptoast;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The fans-group toasts waiting to be shown: the shared pending listener and the entries per scene. */
public class WelviLioToastRegistry {

    public WelviLioToastListener listener;

    public final Map<Integer, WelviLioToastEntry> entries = new ConcurrentHashMap<>();
}
