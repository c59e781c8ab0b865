/*
 * Service interface with two callbacks keyed by an int tab type: one for tab selection and one
 * that receives a Consumer of User.
 */
package user.callback;

import com.kwai.framework.model.user.User;

import io.reactivex.functions.Consumer;

import app.live.service.LiveService;

public interface UserListCallback extends LiveService {

  void onTabSelected(int tabType);

  void onUserLoaded(int tabType, Consumer<User> userConsumer);
}
