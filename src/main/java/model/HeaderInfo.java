package model;

/** Header data of an entity, stored as JSON by app.converter.ModelConverter. */
public class HeaderInfo {
}
