package core;

import java.util.List;

/** Picks the monitors to try first; when they alone reach the baseline level the others are dropped. */
public interface ElementFilter {
    List<ElementMonitor> select(List<ElementMonitor> monitors);
}
