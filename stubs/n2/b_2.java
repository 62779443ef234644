package n2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.k_2;

/**
 * Stand-in for Play services' GoogleSignInResult (minified names).
 */
public class b_2 implements k_2 {
    private final GoogleSignInAccount account;
    private final Status status;

    public b_2(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    /** Signed in. */
    public boolean b() {
        // Success here rests on an account being present, while Play services' GoogleSignInResult
        // judges it by the status.
        return account != null;
    }

    /** The account. */
    public GoogleSignInAccount a() {
        return account;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
