package toast;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1521181038); no implementation of it is registered. */
public interface ToastPlugin {
}
