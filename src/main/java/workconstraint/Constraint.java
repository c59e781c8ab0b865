package workconstraint;

import android.content.Context;

/** A condition a background work waits for: its value now. */
public interface Constraint<T> {
    T current(Context context);
}
