package model;

/**
 * Data that an entity keeps in one database column as JSON.
 */
public class EntityData {
}
