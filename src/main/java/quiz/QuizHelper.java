package quiz;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1172164786); no implementation of it is registered. */
public interface QuizHelper {
}
