package explore;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1984185332); no implementation of it is registered. */
public interface ExploreHelper {
}
