/*
 * Single boolean check, isOpen, whose answer each implementation decides.
 */
package ui.progress;

public interface Gate {
    boolean isOpen();
}
