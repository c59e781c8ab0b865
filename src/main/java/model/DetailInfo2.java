package model;

/** Detail data of an entity, stored as JSON by app.converter.FooterConverter. */
public class DetailInfo2 {
}
