package o3;

/**
 * Stand-in for Play services' Continuation (minified name).
 */
public interface a_2<T, R> {
    R then(h_2<T> task);
}
