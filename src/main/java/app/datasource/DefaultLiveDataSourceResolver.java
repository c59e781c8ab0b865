package app.datasource;

/** The live data source resolver the app registers with the live player SDK; the SDK stand-in asks it nothing. */
public class DefaultLiveDataSourceResolver {
}
