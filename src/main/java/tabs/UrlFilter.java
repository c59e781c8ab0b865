/*
 * Decides which URLs are allowed and when two ContainerIds count as equivalent.
 */
package tabs;

import calrario.tree.ContainerId;

public interface UrlFilter {
    boolean isAllowed(@androidx.annotation.NonNull String url);

    boolean isEquivalent(@androidx.annotation.NonNull ContainerId id1, @androidx.annotation.NonNull ContainerId id2);
}
