package quiz;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1117871935); no implementation of it is registered. */
public interface QuizStore {
}
