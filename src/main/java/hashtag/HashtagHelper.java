package hashtag;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -905856758); no implementation of it is registered. */
public interface HashtagHelper {
}
