package preference;

/** A implementation type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 420550879); no implementation of it is registered. */
public interface PreferenceSettings {
}
