package app.garnevio;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 891165093); no implementation of it is registered. */
public interface GarneVioServiceInternal {
}
