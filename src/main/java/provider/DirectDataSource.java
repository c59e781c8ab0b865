package provider;

import datasource.DataSource;

/** The source of a DirectDataComponent: it is given the component itself at bind. */
public interface DirectDataSource extends DataSource {
    void bindComponent(DirectDataComponent component);
}
