package registry;

import androidx.lifecycle.Observer;

import com.google.common.collect.Multimap;

import action.ActionLiveData;
import io.reactivex.disposables.CompositeDisposable;

/** The LiveData observers and subscriptions a component registry holds while bound. */
public class ObserverBag {
    public Multimap<ActionLiveData, Observer> observers;
    public CompositeDisposable disposable;
}
