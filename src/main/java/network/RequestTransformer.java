package network;

import io.reactivex.Observable;

/** Decorates the Observable of an API call before it reaches subscribers. */
public interface RequestTransformer {
    Observable<?> transform(Observable<?> observable, retrofit2.Call<?> call);
}
