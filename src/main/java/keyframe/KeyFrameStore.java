package keyframe;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1842212552); no implementation of it is registered. */
public interface KeyFrameStore {
}
