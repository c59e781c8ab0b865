package avatar;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -2117944241); no implementation of it is registered. */
public interface AvatarPlugin {
}
