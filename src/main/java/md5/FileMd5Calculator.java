package md5;

/** Works out a file's MD5 digest; DeltaFileHelper computes it on this calculator's behalf. */
public final class FileMd5Calculator {
    public static final FileMd5Calculator INSTANCE = new FileMd5Calculator();
}
