package datasource;

/** A data source a player plays from. */
public interface PlayerDataSource extends DataSource {
}
