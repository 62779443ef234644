package b3;

import android.view.View;

/**
 * Stand-in for Play Games' GamesClient (minified name): where its popups show.
 */
public class f_2 {
    public int gravity;
    public View view;

    public void setGravityForPopups(int gravity) {
        this.gravity = gravity;
    }

    public void setViewForPopups(View view) {
        this.view = view;
    }
}
