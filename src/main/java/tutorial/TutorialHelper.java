package tutorial;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -52664254); no implementation of it is registered. */
public interface TutorialHelper {
}
