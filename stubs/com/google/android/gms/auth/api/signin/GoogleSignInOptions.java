package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' GoogleSignInOptions: the scopes that sign-in asks for.
 */
public class GoogleSignInOptions {
    /** The games sign-in options. */
    public static final GoogleSignInOptions r = new GoogleSignInOptions(new ArrayList<>());

    /**
     * Each options object keeps the list it is given, and r's list starts empty, while Play
     * services' default games sign-in options already ask for the games scope.
     */
    final List<Scope> scopes;

    private GoogleSignInOptions(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public static class Builder {
        private final List<Scope> scopes;

        public Builder(GoogleSignInOptions options) {
            scopes = new ArrayList<>(options.scopes);
        }

        public Builder requestScopes(Scope scope) {
            scopes.add(scope);
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes);
        }
    }
}
