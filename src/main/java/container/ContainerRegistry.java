/*
 * Creates one serializer and one deserializer with the single INSTANCE and hands them out through
 * raw-typed getters, so every caller shares the same two objects rather than making its own.
 */
package container;

import com.kwai.framework.model.decompose.internal.ContainerDeserializer;
import com.kwai.framework.model.decompose.internal.ContainerSerializer;

/** The shared container serializer and deserializer of the model classes. */
public class ContainerRegistry {
    public static final ContainerRegistry INSTANCE = new ContainerRegistry();

    private final ContainerSerializer<Object> serializer = new ContainerSerializer<>();
    private final ContainerDeserializer<Object> deserializer = new ContainerDeserializer<>();

    public ContainerSerializer getSerializer() {
        return serializer;
    }

    public ContainerDeserializer getDeserializer() {
        return deserializer;
    }
}
