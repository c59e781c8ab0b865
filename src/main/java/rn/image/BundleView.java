package rn.image;

/** A view of a React Native page that knows the bundle it belongs to. */
public interface BundleView {
    String getBundleId();
}
