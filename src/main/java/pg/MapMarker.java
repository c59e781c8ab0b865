package pg;

import java.util.List;

/** A log tag: its name, and the tag list it makes with a per-call text appended. */
public interface MapMarker {

    String getName();

    List appendTag(String str);
}
