package o1;

/**
 * Stand-in for AdMob's AdSize (minified names).
 */
public final class g_2 {
    /** The medium rectangle, 300 by 250 dp. */
    public static final g_2 m = new g_2(300, 250);

    public final int width;
    public final int height;

    g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
