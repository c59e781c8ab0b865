/*
 * Plugin contract for card player features: building a player view controller, fetching detail as
 * an Observable, reporting photo position and display, opening pages, refreshing cards and showing
 * toasts.
 */
package player.presenter;

import io.reactivex.Observable;

import android.content.Context;

import com.velbeno.gifshow.entity.QPhoto;

import container.ContainerContext;

import playerview.PlayerViewController;

import plugin.Plugin;

public interface CardActions extends Plugin {
    PlayerViewController<?, ?, ?, ?, ?, ?, ?> createPlayerView(ContainerContext pcc);

    Observable<Object> fetchDetail(String key, long id, int type);

    void onPhotoPositionChanged(QPhoto qPhoto, int position);

    void onPhotoShown(QPhoto photo);

    void openPage(Context context, long id, int type, String clickByTapStr);

    void refreshCards();

    void showToast(Context context, String text);
}
