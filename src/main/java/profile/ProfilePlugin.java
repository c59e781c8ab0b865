package profile;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -2022758256); no implementation of it is registered. */
public interface ProfilePlugin {
}
