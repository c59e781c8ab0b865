package model;

/** Footer data of an entity, stored as JSON by app.converter.HeaderConverter. */
public class FooterInfo {
}
