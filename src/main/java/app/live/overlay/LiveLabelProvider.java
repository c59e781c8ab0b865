/*
 * Declares a plugin that serves int-keyed labels and a default map, a label count, a visibility
 * flag and string arrays per position.
 */
package app.live.overlay;

import java.util.Map;

import plugin.Plugin;

public interface LiveLabelProvider extends Plugin {
    Map<Integer, String> getLabels();
    int getLabelCount();
    String[] getLabelsAt(int position);
    boolean isLabelVisible();
    Map<Integer, String> getDefaultLabels();
}
