package loading;

/**
 * Makes the loading views of the loading types it names.
 */
public abstract class LoadingViewProvider {
    public abstract String[] getSupportedTypes();

    public abstract LoadingView2 createLoadingView();
}
