package o3;

/**
 * Stand-in for Play services' OnCompleteListener (minified name).
 */
public interface d_2<T> {
    void a(h_2<T> task);
}
