package qrcode;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1304126307); no implementation of it is registered. */
public interface QrPlugin {
}
