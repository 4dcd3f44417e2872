/*
 * Process-wide singleton holding the current UserModel and mirroring it to a SharedPreferences
 * store as Gson JSON. login builds a model from the IM credentials plus any nickname the IM user
 * service returns, and setUserModel saves every change at once. getUserModel lazily reloads from
 * storage when the field is null, and storage errors are swallowed silently.
 */
package app.voice;

import com.melverix.common.entity.UserModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;

public final class UserProfile implements LoginHandler {
    public static final UserProfile instance = new UserProfile();

    public static UserProfile getInstance() {
        return instance;
    }

    public UserModel userModel;

    public boolean initialized = false;

    @Override
    public void login(String accid, String token) {
        UserModel user = new UserModel();
        user.imAccid = accid;
        user.imToken = token;
        // The nickname stays unset when the user service returns no info for this account.
        if (NIMClient.getService(UserService.class).getUserInfo(accid) != null) {
            user.nickname = NIMClient.getService(UserService.class).getUserInfo(accid).getName();
        }
        setUserModel(user);
    }

    public UserModel getUserModel() {
        // A null field triggers a reload on every call, so if storage yields nothing usable the
        // method keeps returning null.
        if (userModel == null) {
            loadUserModel();
        }
        return userModel;
    }

    public final void loadUserModel() {
        try {
            // Any exception while reading or parsing is ignored, leaving userModel as it was.
            String userModelJson = com.blankj.utilcode.util.SPUtils.getInstance("per_profile_manager").getString("per_user_model");
            userModel = com.blankj.utilcode.util.GsonUtils.fromJson(userModelJson, UserModel.class);
        } catch (Exception e) {
        }
    }

    public final void saveUserModel() {
        try {
            if (userModel != null) {
                com.blankj.utilcode.util.SPUtils.getInstance("per_profile_manager").put("per_user_model", com.blankj.utilcode.util.GsonUtils.toJson(userModel));
            } else {
                // A null model is saved as an empty string rather than by removing the key.
                com.blankj.utilcode.util.SPUtils.getInstance("per_profile_manager").put("per_user_model", "");
            }
        } catch (Exception e) {
        }
    }

    public void setUserModel(UserModel userModel) {
        // The field is assigned before saving, so it holds the new model even if the save fails.
        this.userModel = userModel;
        saveUserModel();
    }

}
