package photo.callback;

/**
 * 标记接口，只继承 PhotoPredicate
 */
public interface PhotoFilterMarker extends PhotoPredicate {
}
