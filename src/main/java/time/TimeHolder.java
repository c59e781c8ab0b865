package time;

/** A implementation type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1358959810); no implementation of it is registered. */
public interface TimeHolder {
}
