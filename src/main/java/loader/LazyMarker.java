package loader;

import com.kwai.page.component.load.LoadState;

import action.ActionLiveData;

/** A slot whose component is created and bound only while its LoadState asks for LOAD. */
public class LazyMarker implements MapMarker {
    public final ActionLiveData<LoadState> source;

    public LazyMarker(ActionLiveData<LoadState> source) {
        this.source = source;
    }

    @Override
    public Object loadSource() {
        return source;
    }

    public LoadState getLoadState() {
        LoadState state = source.getValue();
        return state != null ? state : LoadState.UNLOAD;
    }
}
