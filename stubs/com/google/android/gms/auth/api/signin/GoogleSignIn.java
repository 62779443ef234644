package com.google.android.gms.auth.api.signin;

import android.app.Activity;

/**
 * Stand-in for Play services' GoogleSignIn: makes the sign-in client.
 */
public final class GoogleSignIn {

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }
}
