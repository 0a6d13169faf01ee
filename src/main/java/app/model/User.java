/*
 * A Realm object without Gson annotations, so its fields are set only through the setters, not
 * from JSON. Some fields can only be written and others only read.
 */
package app.model;

import io.realm.RealmObject;

/**
 * The signed-in user. UserSession keeps one in Realm and a JSON copy in the prefs (user_detail).
 */
public class User extends RealmObject {

    private String name;
    private String email;
    /**
     * nickname and userId have setters but no getters. accessToken and mobile have getters but no
     * setters in this class.
     */
    private String nickname;
    private String profilePic;
    private String userId;
    private String accessToken;
    private String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns profilePic, which setProfilePic writes.
     */
    public String getPic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getMobile() {
        return mobile;
    }
}
