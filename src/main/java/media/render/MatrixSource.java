package media.render;

/**
 * Supplies the view matrix of head-tracked rendering.
 */
public interface MatrixSource {
}
