package o3;

/**
 * Stand-in for Play services' OnFailureListener (minified name).
 */
public interface e_2 {
    void onFailure(Exception e);
}
