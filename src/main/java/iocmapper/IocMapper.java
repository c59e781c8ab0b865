package iocmapper;

/**
 * The IoC table: maps a plugin, implementation or singleton type to its numeric id (the keys of
 * service.ServiceLocator); null when the type is not listed.
 */
public interface IocMapper {

    Integer mapImpl(Class name);

    Integer mapPlugin(Class name);

    Integer mapSingleton(Class name);
}
