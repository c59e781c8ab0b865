/*
 * Holds one shared instance and static start and end times in milliseconds, both zero at first.
 */
package app.album.config;

public final class Timestamps {
    public static final Timestamps instance = new Timestamps();
    public static long startTimeMs = 0;
    public static long endTimeMs = 0;
}
