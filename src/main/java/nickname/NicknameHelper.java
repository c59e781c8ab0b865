package nickname;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1194651878); no implementation of it is registered. */
public interface NicknameHelper {
}
