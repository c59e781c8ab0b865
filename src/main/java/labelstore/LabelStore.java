package labelstore;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -2031148417); no implementation of it is registered. */
public interface LabelStore {
}
