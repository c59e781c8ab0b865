/*
 * Static helpers named after the four ContactCallback events, each taking the callback as its only
 * argument.
 */
package app.contact;

public final class ContactCallbacks {

    public static void notifyStart(ContactCallback callback) {
    }

    public static void notifyFinish(ContactCallback callback) {
    }

    public static void notifyCancel(ContactCallback callback) {
    }

    public static void notifyShow(ContactCallback callback) {
    }
}
