/*
 * Single-method predicate over a ContainerId, so a lambda can implement it.
 */
package app.theme2;

import calrario.tree.ContainerId;

public interface ResultFilter {
    boolean matches(ContainerId id);
}
