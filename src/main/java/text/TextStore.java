package text;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -211346462); no implementation of it is registered. */
public interface TextStore {
}
