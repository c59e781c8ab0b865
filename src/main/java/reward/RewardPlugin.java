package reward;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 2117655400); no implementation of it is registered. */
public interface RewardPlugin {
}
