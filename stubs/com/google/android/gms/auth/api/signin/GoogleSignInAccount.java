// A stand-in for Google sign-in (not served): the signed-in account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    /**
     * This gives the account name even without requestEmail; Play services returns null then.
     */
    public String getEmail() {
        return email;
    }
}
