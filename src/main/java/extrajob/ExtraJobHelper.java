package extrajob;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1051884548); no implementation of it is registered. */
public interface ExtraJobHelper {
}
