// Stand-in for the outside game SDK (sign-in, billing, ads).
package com.deepsea.login;

public class LoginResult {
    private final String uid;

    public LoginResult(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
