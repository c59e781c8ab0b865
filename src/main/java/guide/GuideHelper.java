package guide;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 362058301); no implementation of it is registered. */
public interface GuideHelper {
}
