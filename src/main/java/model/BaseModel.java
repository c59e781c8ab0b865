package model;

/** An item of a list data source. */
public class BaseModel {
}
