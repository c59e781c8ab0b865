package cut;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1434197622); no implementation of it is registered. */
public interface CutStore {
}
