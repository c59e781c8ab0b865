package app.action;

/** A registration made with an action or observer source, held by whoever registered. */
public interface ActionRegistration {
}
