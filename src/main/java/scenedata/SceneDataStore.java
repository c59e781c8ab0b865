package scenedata;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1256759027); no implementation of it is registered. */
public interface SceneDataStore {
}
