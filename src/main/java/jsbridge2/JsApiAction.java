/*
 * Parses a JSON object's semicolon-separated name field into actions. Each action is paired with a
 * permission from a_2.a and an optional argument array taken from its parenthesized part.
 * applyTidAction takes one parsed action and, for tid arguments, stores two values through
 * TidStore.
 */
package jsbridge2;

import android.text.TextUtils;

import env.GlobalContext;
import tid.TidStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * jsapi所需要的permission
 */
public class JsApiAction {

    public com.alipay.sdk.m.n.a_2 getPermission() {
        return permission;
    }

    public String[] getArgs() {
        return args;
    }

    public com.alipay.sdk.m.n.a_2 permission;
    public String  name;
    public String[] args;

    public static List<JsApiAction> parseActions(JSONObject jsonObject) {
        ArrayList<JsApiAction> actions = new ArrayList<>();
        // A null object and a missing or empty name both give an empty list.
        if (jsonObject == null) {
            return actions;
        }
        String[] as = null;
        String actionNames = jsonObject.optString("name", "");
        if (!TextUtils.isEmpty(actionNames)) {
            as = actionNames.split(";");
        }
        if (as == null) {
            return actions;
        }

        for (int i = 0; i < as.length; i++) {

            com.alipay.sdk.m.n.a_2 permission = com.alipay.sdk.m.n.a_2.a(as[i]);
            // Entries mapping to a_2.None are dropped; the stored name is the whole entry,
            // parentheses included.
            if (permission != com.alipay.sdk.m.n.a_2.None) {
                JsApiAction jsApiAction = new JsApiAction(as[i], permission);
                String[] args = null;
                List<String> argsList = new ArrayList<>();
                int start = as[i].indexOf('(');
                int last = as[i].lastIndexOf(')');
                // Arguments exist only when a '(' comes before the last ')'; otherwise args stays
                // null.
                if (start != -1 && last != -1 && last > start) {
                    String argStr = as[i].substring(start + 1, last);
                    String pattern = "' *, *'";
                    // Splitting on quote-comma-quote with limit -1 keeps trailing empty parts, and
                    // then the quotes are stripped. For example, f('tid', 'a', 'b') splits into
                    // 'tid, a and b' and ends as tid, a, b.
                    String[] split = argStr.split(pattern, -1);
                    for (String s : split) {
                        String arg = s.trim()
                                .replaceAll("'", "")
                                .replaceAll("\"", "");
                        argsList.add(arg);
                    }
                    args = argsList.toArray(new String[0]);
                }
                jsApiAction.args = args;
                actions.add(jsApiAction);
            }
        }
        return actions;
    }

    public JsApiAction(String name) {
        this.name = name;
    }

    public JsApiAction(String name, com.alipay.sdk.m.n.a_2 permission) {
        this.name = name;
        this.permission = permission;
    }

    public static void applyTidAction(JsApiAction tidActioin) {
        String[] args = tidActioin.getArgs();
        // args must be non-null. A value is saved only when there are exactly three arguments, tid
        // comes first, and the second and third are non-empty.
        if (args.length != 3) {
            return;
        }

        if(TextUtils.equals("tid", args[0])) {
            // set tid
            final TidStore tidAction =
                    TidStore.getInstance(GlobalContext.getInstance().getContext());
            if (!TextUtils.isEmpty(args[1])
                    && !TextUtils.isEmpty(args[2])) {
                tidAction.save(args[1],
                        args[2]);
            }
        }
    }
}
