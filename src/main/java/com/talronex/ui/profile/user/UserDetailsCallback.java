/*
 * Receives the refreshed user model after the user details screen has saved its changes
 * successfully.
 */
package com.talronex.ui.profile.user;

import com.talronex.data.entity.user.UserModel;

public interface UserDetailsCallback {

    void onUserDetailsUpdSuccess(UserModel userModel);

}
