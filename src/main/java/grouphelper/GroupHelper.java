package grouphelper;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 979184526); no implementation of it is registered. */
public interface GroupHelper {
}
