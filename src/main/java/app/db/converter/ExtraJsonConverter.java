/*
 * A greenDAO property converter that stores a SeqRange as the text of its JSONObject. On read, it
 * rebuilds the SeqRange by passing that text to the SeqRange(String) constructor.
 */
package app.db.converter;

import app.im.model.SeqRange;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.json.JSONObject;

public class ExtraJsonConverter implements PropertyConverter<SeqRange, String> {
    @Override
    public String convertToDatabaseValue(SeqRange seqRange) {
        JSONObject jsonObject = seqRange.toJSONObject();
        return jsonObject.toString();
    }

    @Override
    public SeqRange convertToEntityProperty(String s) {
        return new SeqRange(s);
    }
}
