// A stand-in for Google sign-in (not served): the account picker intent and sign-out.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    /**
     * The phone's account picker for Google accounts; its result carries the chosen account name.
     */
    public Intent getSignInIntent() {
        return AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"},
                null, null, null, null);
    }

    public Task<Void> signOut() {
        // Nothing is cleared here; Play services' signOut forgets the signed-in account.
        return Task.forResult(null);
    }
}
