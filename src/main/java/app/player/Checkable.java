/*
 * Reports whether something is ready through one boolean query.
 */
package app.player;

public interface Checkable {
    boolean isReady();
}
