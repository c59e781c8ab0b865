/*
 * Immutable pair of flags; the constructor's activityFirst becomes first and identificationFirst
 * becomes second.
 */
package app.theme2;

public class FlagPair {
    public final boolean first;
    public final boolean second;


    public FlagPair(boolean activityFirst, boolean identificationFirst) {
        this.first = activityFirst;
        this.second = identificationFirst;
    }
}
