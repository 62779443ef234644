package e;

import android.app.Activity;

/**
 * Stand-in for AndroidX's AppCompatActivity (minified name): the activity base of MainActivity.
 */
public class b_2 extends Activity {
}
