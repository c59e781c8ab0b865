package userlist;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 2030366997); no implementation of it is registered. */
public interface UserListPlugin {
}
