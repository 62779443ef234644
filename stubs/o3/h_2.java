package o3;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' Task (minified names): holds its result or its failure and calls
 * each listener with it, at once when it is complete, else when it completes.
 */
public class h_2<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public static <T> h_2<T> forResult(T result) {
        h_2<T> task = new h_2<>();
        task.setResult(result);
        return task;
    }

    public void setResult(T result) {
        this.result = result;
        finish();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    private void finish() {
        complete = true;
        for (Runnable listener : waiting) {
            listener.run();
        }
        waiting.clear();
    }

    private void whenComplete(Runnable listener) {
        if (complete) {
            listener.run();
        } else {
            waiting.add(listener);
        }
    }

    /** Completion listener, scoped to an activity. */
    public h_2<T> b(Activity activity, d_2<T> listener) {
        // Ignores the activity; Play services drops the listener when the activity stops.
        return d(listener);
    }

    /** Completion listener. */
    public h_2<T> d(d_2<T> listener) {
        whenComplete(() -> listener.a(this));
        return this;
    }

    /** Failure listener. */
    public h_2<T> f(e_2 listener) {
        whenComplete(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    /** Success listener. */
    public h_2<T> h(f_2<T> listener) {
        whenComplete(() -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    /** Continues with the task that the continuation makes of this one once it is complete. */
    public <R> h_2<R> l(a_2<T, h_2<R>> continuation) {
        h_2<R> next = new h_2<>();
        whenComplete(() -> continuation.then(this).d(task -> {
            if (task.q()) {
                next.setResult(task.n());
            } else {
                next.setException(task.exception);
            }
        }));
        return next;
    }

    /** Succeeded. */
    public boolean q() {
        return complete && exception == null;
    }

    /** The result; a failed task throws its failure. */
    public T n() {
        if (exception != null) {
            // Play services throws RuntimeExecutionException here instead, and
            // IllegalStateException while incomplete.
            throw new IllegalStateException(exception);
        }
        return result;
    }
}
