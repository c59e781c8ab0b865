/*
 * Returns the current time reading as a long through now.
 */
package support;

public interface Ticker {
    long now();
}
