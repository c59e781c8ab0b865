package datasource;

/** The data source of a player: what it plays. */
public interface PlayerDataSource extends DataSource {
}
