// A stand-in for Google sign-in (not served): the client, and the account from the picker's result
// (its account name); without one the sign-in counts as cancelled (status 12501).
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    /**
     * Both arguments are ignored, unlike Play services, which configures the client from them.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (name == null) {
            return Task.forException(new ApiException(new Status(12501)));
        }
        return Task.forResult(new GoogleSignInAccount(name));
    }
}
