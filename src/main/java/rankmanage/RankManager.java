package rankmanage;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1231089731); no implementation of it is registered. */
public interface RankManager {
}
