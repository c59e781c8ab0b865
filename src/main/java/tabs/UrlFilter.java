package tabs;

import calrario.tree.ContainerId;

/**
 * Decides which URLs are allowed and when two container ids count as the same.
 */
public interface UrlFilter {
    boolean isAllowed(@d0.a_2 String url);

    boolean isEquivalent(@d0.a_2 ContainerId id1, @d0.a_2 ContainerId id2);
}
