package postmedia;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -87691847); no implementation of it is registered. */
public interface CommentDetailHelper {
}
