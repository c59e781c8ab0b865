package p11;

import java.util.List;

/** The plugin framework's high-priority init config: the download tasks run first, each with its splits. */
public class PanelHolderProvider {
    public List<ProcessorResult> tasks;
}
