package statlog;

/** The player's viewing stats of one photo, read when its stat event is written. */
public interface StatDataSource {
    long b();

    String a();

    long j();

    long c();

    long h();

    long i();

    long d();

    String g();

    String getUuidSession();

    boolean f();

    long getDuration();

    int getStalledCount();
}
