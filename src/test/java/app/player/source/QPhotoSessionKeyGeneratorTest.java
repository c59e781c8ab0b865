package app.player.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.components.playerkit.PhotoRequestContext;
import com.kwai.components.playerkit.QPhotoPlayerKitDataSource;
import com.velbeno.gifshow.entity.QPhoto;

import org.junit.Test;

import datasource.DataSource;
import session.DefaultSessionKey;
import session.SessionKey;
import session.SessionKeyProvider;

/** Photo playback session keys: one session per photo, a fresh one for any other source. */
public class QPhotoSessionKeyGeneratorTest {

    private static DataSource photo(String id) {
        QPhoto photo = new QPhoto();
        photo.mPhotoId = id;
        return new QPhotoPlayerKitDataSource(new PhotoRequestContext(photo));
    }

    @Test
    public void theSamePhotoSharesASession() {
        SessionKeyProvider generator = new QPhotoSessionKeyGenerator();
        SessionKey first = generator.getSessionKey(photo("p1"));
        assertEquals(first, new QPhotoSessionKeyGenerator().getSessionKey(photo("p1")));
        assertEquals(first.hashCode(), generator.getSessionKey(photo("p1")).hashCode());
        assertNotEquals(first, generator.getSessionKey(photo("p2")));
        assertEquals(generator.getSessionKey(photo(null)), generator.getSessionKey(photo(null)));
    }

    @Test
    public void otherSourcesGetAFreshKeyEachTime() {
        SessionKeyProvider generator = new QPhotoSessionKeyGenerator();
        DataSource other = new DataSource() {
        };
        SessionKey key = generator.getSessionKey(other);
        assertTrue(key instanceof DefaultSessionKey);
        assertNotEquals(key, generator.getSessionKey(other));
    }
}
