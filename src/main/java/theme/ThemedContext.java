package theme;

/** A context that knows the theme resource it was themed with. */
public interface ThemedContext {
    int getThemeResId();
}
