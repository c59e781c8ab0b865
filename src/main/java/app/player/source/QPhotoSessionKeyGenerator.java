/*
 * Produces session keys for player data sources. A QPhotoPlayerKitDataSource gets a
 * QPhotoSessionKey built from its photo id and getDesId(); any other source gets a
 * DefaultSessionKey. QPhotoSessionKey compares by value over photo id and seed, so two keys for
 * the same photo and seed are equal and hash alike. Each method lets PatchProxy supply a result
 * first and runs its own logic only when the sentinel PatchProxyResult.class comes back.
 */
package app.player.source;

import com.kwai.components.playerkit.QPhotoPlayerKitDataSource;
import com.kwai.framework.player.gotham.impl.KwaiSessionKeyGenerator;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import datasource.PlayerDataSource;

import session.DefaultSessionKey;
import session.SessionKey;

public class QPhotoSessionKeyGenerator extends KwaiSessionKeyGenerator {
    @Override
    public SessionKey getSessionKey(PlayerDataSource dataSource) {
        Object result = PatchProxy.applyOneRefs(dataSource, this, QPhotoSessionKeyGenerator.class, "1");
        if (result != PatchProxyResult.class) {
            return (SessionKey) result;
        }
        // The photo is read through the source's request context; a null requestContext or photo
        // throws NullPointerException here.
        if (dataSource instanceof QPhotoPlayerKitDataSource) {
            QPhoto qPhoto = ((QPhotoPlayerKitDataSource) dataSource).requestContext.photo;
            return new QPhotoSessionKey(qPhoto.getPhotoId(), getDesId());
        }
        return new DefaultSessionKey();
    }

    public static class QPhotoSessionKey extends SessionKey {
        public final String photoId;
        public final int seed;

        public QPhotoSessionKey(String photoId, int desId) {
            this.photoId = photoId;
            this.seed = desId;
        }

        @Override
        public boolean equals(Object o) {
            Object result = PatchProxy.applyOneRefs(o, this, QPhotoSessionKey.class, "1");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
            if (this == o) {
                return true;
            }
            // Exact class comparison, not instanceof, so an instance of a subclass never equals a
            // QPhotoSessionKey.
            if (o != null && QPhotoSessionKey.class == o.getClass()) {
                QPhotoSessionKey that = (QPhotoSessionKey) o;
                if (this.seed != that.seed) {
                    return false;
                }
                String str = this.photoId;
                String str2 = that.photoId;
                // Null-safe id comparison: two null ids are equal, while a null and a non-null id
                // are not.
                if (str != null) {
                    if (str.equals(str2)) {
                        return true;
                    }
                } else if (str2 == null) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            Object result = PatchProxy.apply(null, this, QPhotoSessionKey.class, "2");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
            String str = this.photoId;
            // Matches equals: the id hash (0 for a null id) times 31, plus the seed. For example,
            // an id hash of 10 and a seed of 3 give 313.
            return ((str != null ? str.hashCode() : 0) * 31) + this.seed;
        }

        @Override
        public String toString() {
            Object result = PatchProxy.apply(null, this, QPhotoSessionKey.class, "3");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
            // Appends super.hashCode(), not this class's value-based hashCode.
            return "QPhotoSessionKey{mPhotoId='" + this.photoId + "', mSeed=" + this.seed + "} " + super.hashCode();
        }
    }
}
