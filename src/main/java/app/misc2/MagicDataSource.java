package app.misc2;

/** A feature interface served by an asynchronously loaded plugin. */
public interface MagicDataSource {
}
