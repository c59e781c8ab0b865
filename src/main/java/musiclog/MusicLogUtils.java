package musiclog;

/**
 * Music log helpers: the class whose hot-patch entry "1" may supply a photo's music detail package
 * (LogPackageBuilder builds it itself when no patch does).
 */
public final class MusicLogUtils {

    private MusicLogUtils() {
    }
}
