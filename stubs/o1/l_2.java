package o1;

/**
 * Stand-in for AdMob's LoadAdError (minified name).
 */
public class l_2 extends a_2 {
    public l_2(int code, String message) {
        super(code, message);
    }
}
