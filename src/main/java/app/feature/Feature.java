package app.feature;

/** A feature listed in a channel's info, as the server sends it. */
public class Feature {
}
