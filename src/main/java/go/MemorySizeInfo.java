package go;

/**
 * Serialized memory sizes; units are whatever callers pass.
 */
public final class MemorySizeInfo {
    @xe.c_2("totalPhysicalSize")
    public int totalPhysicalSize;

    @xe.c_2("totalHeapSize")
    public int totalHeapSize;

    public MemorySizeInfo(int totalPhysicalSize, int totalHeapSize) {
        this.totalPhysicalSize = totalPhysicalSize;
        this.totalHeapSize = totalHeapSize;
    }
}
