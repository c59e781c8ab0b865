package experience;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1969345603); no implementation of it is registered. */
public interface ExperienceHelper {
}
