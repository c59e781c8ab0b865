package app.offline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** A copy of the package config list, taken on the thread that prepares the packages. */
public final class OfflineListCallable<T> implements Callable<List<T>> {
    public final List<T> offlineList;

    public OfflineListCallable(List<T> offlineList) {
        this.offlineList = offlineList;
    }

    @Override
    public List<T> call() {
        return new ArrayList<>(offlineList);
    }
}
