/*
 * Supplies a time reading in milliseconds and an integer tick count.
 */
package support;

public interface Clock {

    long getMillis();

    int getTicks();
}
