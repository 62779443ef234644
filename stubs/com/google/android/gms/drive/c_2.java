package com.google.android.gms.drive;

import com.google.android.gms.common.api.Scope;

/**
 * Stand-in for Play services' Drive (minified name): its app-folder scope.
 */
public final class c_2 {
    public static final Scope e = new Scope("https://www.googleapis.com/auth/drive.appdata");
}
