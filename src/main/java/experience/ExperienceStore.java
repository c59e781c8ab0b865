package experience;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 2118598348); no implementation of it is registered. */
public interface ExperienceStore {
}
