package game;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -828662326); no implementation of it is registered. */
public interface GameHelper {
}
