package datasource;

import androidx.lifecycle.Observer;

import com.google.common.collect.Multimap;

import action.ActionLiveData;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A component's data for one bind: whether a data source has bound it, and the observers and
 * subscriptions made while bound, which the unbind drops.
 */
public class ComponentData {
    public final java.util.concurrent.atomic.AtomicBoolean bound = new java.util.concurrent.atomic.AtomicBoolean();
    public Multimap<ActionLiveData, Observer> observers;
    public CompositeDisposable disposable;
}
