// A stand-in for Firebase's instance-id client (not served here): it hands out this install's push token.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * The token the push service would issue; settable with the system property firebase.token.
     */
    public String getToken() {
        // This is never null, unlike Firebase, which can give null before a token exists.
        return System.getProperty("firebase.token", "standin-fcm-token");
    }
}
