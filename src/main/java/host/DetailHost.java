package host;

/** The host of a photo detail page, made for one activity by DetailPresenterFactory. */
public interface DetailHost {
}
