package hashtag;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 777911189); no implementation of it is registered. */
public interface HashtagStore {
}
