package com.velbeno.gifshow.reminder.data.model;

/** A reminder moment item, written to JSON by ReminderMomentSerializer. */
public class ReminderMoment {
}
