package o3;

/**
 * Stand-in for Play services' OnSuccessListener (minified name).
 */
public interface f_2<T> {
    void onSuccess(T result);
}
