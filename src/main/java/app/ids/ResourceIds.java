package app.ids;

/**
 * Holder of the app's resource id tables; library R classes (butterknife.runtime.R) extend it so
 * their ids resolve to the app's own.
 */
public class ResourceIds {
}
