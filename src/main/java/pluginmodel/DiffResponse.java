package pluginmodel;

import java.util.List;

import model.Plugin2;

/** Answer of the plugin diff query: one entry per plugin that has a diff. */
public class DiffResponse {
    public List<Plugin2> diffList;
}
