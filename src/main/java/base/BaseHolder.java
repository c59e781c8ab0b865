package base;

/** Base of the small value holders that registries keep (for example a loaded native library's name). */
public abstract class BaseHolder {
}
