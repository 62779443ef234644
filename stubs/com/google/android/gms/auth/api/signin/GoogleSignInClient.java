package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import o3.h_2;

/**
 * Stand-in for Play services' GoogleSignInClient. The sign-in screen it opens is the sign-in
 * service's, which is not here: its answer is an Intent carrying EXTRA_ACCOUNT (the account's
 * e-mail) when signed in, else EXTRA_STATUS_MESSAGE (the failure's message, may be absent).
 */
public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_SCOPES = "scopes";
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_STATUS_MESSAGE = "statusMessage";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /**
     * Completes at once here; nothing is signed out.
     */
    public h_2<Void> signOut() {
        return h_2.forResult(null);
    }

    public Intent getSignInIntent() {
        String[] scopes = new String[options.scopes.size()];
        for (int i = 0; i < scopes.length; i++) {
            scopes[i] = options.scopes.get(i).uri;
        }
        return new Intent(ACTION_SIGN_IN).putExtra(EXTRA_SCOPES, scopes);
    }
}
