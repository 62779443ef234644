package h2;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.Status;

import n2.b_2;

/**
 * Stand-in for Play services' Auth (minified names): c reads the sign-in screen's answer.
 */
public final class a_2 {
    public static final SignInApi c = new SignInApi();

    public static final class SignInApi {
        static final int SIGN_IN_FAILED = 12500;

        /** The sign-in result that the answer Intent carries. */
        public b_2 a(Intent data) {
            String email = data.getStringExtra(GoogleSignInClient.EXTRA_ACCOUNT);
            if (email != null) {
                return new b_2(new GoogleSignInAccount(email), new Status(0));
            }
            return new b_2(null, new Status(SIGN_IN_FAILED,
                    data.getStringExtra(GoogleSignInClient.EXTRA_STATUS_MESSAGE)));
        }
    }
}
