package jumppage;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -970208632); no implementation of it is registered. */
public interface JumpPageHelper {
}
