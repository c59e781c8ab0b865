package storage;

import java.util.ArrayList;
import java.util.List;

/** What one storage clean handler cleaned: the paths it removed. */
public class CleanReport {
    public final List<String> cleanPaths = new ArrayList<>();
}
