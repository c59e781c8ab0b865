package frame;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 683773812); no implementation of it is registered. */
public interface FrameHelper {
}
