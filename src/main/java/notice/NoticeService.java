package notice;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1484916017); no implementation of it is registered. */
public interface NoticeService {
}
