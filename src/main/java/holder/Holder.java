package holder;

import java.util.List;

/** Holds a value together with the holders of what it depends on, and whether it is destroyed. */
public interface Holder<T> {
    T getValue();

    List<Holder<? extends T>> getDependants();

    boolean isDestroyed();

    void setDestroyed(boolean destroyed);
}
