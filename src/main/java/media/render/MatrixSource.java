package media.render;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The mesh a frame is drawn onto: vertex and texture coordinate buffers and triangle indices.
 */
public class MatrixSource {
    public final List<FloatBuffer> vertexBuffers = new ArrayList<>();
    public final List<FloatBuffer> textureCoordBuffers = new ArrayList<>();
    public ShortBuffer indices;
    public int indexCount;

    public ShortBuffer indexBuffer() {
        return indices;
    }
}
