package emoji;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1497343380); no implementation of it is registered. */
public interface EmojiPlugin {
}
