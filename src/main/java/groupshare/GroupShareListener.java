package groupshare;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1167961409); no implementation of it is registered. */
public interface GroupShareListener {
}
