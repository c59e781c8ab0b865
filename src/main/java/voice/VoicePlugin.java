package voice;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1814594527); no implementation of it is registered. */
public interface VoicePlugin {
}
