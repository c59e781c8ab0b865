/*
 * Shared static pool of reset load observers, filled on registry DESTROY.
 */
package app.page.binding;

import java.util.LinkedList;

public class ObserverPool {
    public static final LinkedList<ComponentLoadObserver> pool = new LinkedList<>();
}
