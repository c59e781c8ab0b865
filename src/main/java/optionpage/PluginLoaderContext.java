package optionpage;

/** A page of the debug options screen, shown from its layout. */
public abstract class PluginLoaderContext {

    public abstract int getLayoutResId();
}
