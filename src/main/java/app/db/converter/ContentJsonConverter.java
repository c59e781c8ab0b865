/*
 * A greenDAO property converter that stores a Reminder as its JSON string and rebuilds it through
 * the Reminder(String) constructor on read.
 */
package app.db.converter;

import im.message.Reminder;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ContentJsonConverter implements PropertyConverter<Reminder, String> {
    @Override
    public String convertToDatabaseValue(Reminder reminder) {
        return reminder.toJSONString();
    }

    @Override
    public Reminder convertToEntityProperty(String s) {
        return new Reminder(s);
    }
}
