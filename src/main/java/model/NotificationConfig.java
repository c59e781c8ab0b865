package model;

/** Push-notification channel config carried in the "data" field of the channel config response. */
public class NotificationConfig {
}
