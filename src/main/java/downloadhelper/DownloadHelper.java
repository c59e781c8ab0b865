package downloadhelper;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -487855651); no implementation of it is registered. */
public interface DownloadHelper {
}
