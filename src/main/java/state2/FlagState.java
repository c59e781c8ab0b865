/*
 * Mutable holder of two public boolean flags and a public integer state.
 */
package state2;

public class FlagState {
    public boolean isEnabled;
    public boolean isVisible;
    public int state;
}
