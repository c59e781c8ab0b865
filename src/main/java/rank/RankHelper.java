package rank;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1181769043); no implementation of it is registered. */
public interface RankHelper {
}
