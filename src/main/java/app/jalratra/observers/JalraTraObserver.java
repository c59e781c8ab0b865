package app.jalratra.observers;

/**
 * An observer of the photo detail page's state that a photo action carries along to the page it
 * opens (see PhotoActionListener.ActionParams).
 */
public interface JalraTraObserver {
}
