/*
 * Groups empty nested marker interfaces under one name; only PostType declares anything, the key
 * TYPE_KEY.
 */
package app.publish.config;

public interface PostConstants {
    interface PostTracker {}

    interface PostFilter {}

    interface PostHandler {}

    interface PostObserver {}

    interface PostListener {}

    interface PostCallback {}

    interface PostSource {}

    interface PostType {
        String TYPE_KEY = "type";
    }
}
