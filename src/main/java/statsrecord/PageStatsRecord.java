package statsrecord;

/** The page statistics kept for one feed list key; shared by the collectors of that key. */
public interface PageStatsRecord {
}
