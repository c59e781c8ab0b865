/*
 * Declares one empty nested interface and nothing else.
 */
package app.publish.config;

public interface PostExtras {
    interface PostExtrasItem {}
}
