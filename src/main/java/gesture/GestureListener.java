package gesture;

/** Told when a back gesture starts on the page. */
public interface GestureListener {
    void onGesture();
}
