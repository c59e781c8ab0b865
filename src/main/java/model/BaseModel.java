package model;

/** A data model shown by a list or pager item. */
public interface BaseModel {
}
