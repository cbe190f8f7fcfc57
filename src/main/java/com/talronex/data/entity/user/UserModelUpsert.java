/*
 * Built through setters only, nesting a UserModelEmail and a UserModelProfile; fields left unset
 * stay null and nothing here reads them back.
 */
package com.talronex.data.entity.user;

/**
 * A user upsert payload: id, email and profile.
 */
public class UserModelUpsert {
    private String id;
    private UserModelEmail authEmail;
    private UserModelProfile profile;

    public void setId(String id) {
        this.id = id;
    }

    public void setAuthEmail(UserModelEmail authEmail) {
        this.authEmail = authEmail;
    }

    public void setProfile(UserModelProfile profile) {
        this.profile = profile;
    }
}
