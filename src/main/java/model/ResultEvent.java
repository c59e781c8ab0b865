package model;

/** An emotion package as the emotion panel lists it and the emotion DAO stores it. */
public class ResultEvent {
}
