package animation;

/**
 * Gives the address of the Lottie animations the login pages play; 1 is the button loading
 * spinner, 2 the login success check.
 */
public class AnimationHelper {
    public static final int LOADING = 1;
    public static final int SUCCESS = 2;
    public static final String CDN_BASE = "http://localhost/lottie/";

    public String getAnimationUrl(int type) {
        switch (type) {
            case LOADING:
                return CDN_BASE + "button_loading.json";
            case SUCCESS:
                return CDN_BASE + "login_success.json";
            default:
                return null;
        }
    }
}
