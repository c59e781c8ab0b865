package xv0;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/** The links the app was launched through in this session, by event, in the order they came. */
public final class StickManager {

    public static final Companion COMPANION = new Companion();

    public static final Map<String, Pair<String, String>> LAUNCH_LINK_MAP = new LinkedHashMap<>();

    public static final class Companion {
        private Companion() {
        }
    }
}
