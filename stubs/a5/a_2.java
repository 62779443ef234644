package a5;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

import java.util.HashMap;
import java.util.Map;

import o3.h_2;

/**
 * Stand-in for the snapshot coordinator (minified names): opens, commits and discards saved games
 * through the client, and tells when a snapshot that is open has been closed.
 */
public class a_2 {
    private static final a_2 instance = new a_2();

    /** Open snapshots by name, each with the task that completes when it is closed. */
    private final Map<String, h_2<k_2>> open = new HashMap<>();

    /** The one instance. */
    public static a_2 f() {
        return instance;
    }

    /** Completes when the named snapshot is closed (at once when it is not open). */
    public h_2<k_2> o(String name) {
        h_2<k_2> closed = open.get(name);
        return closed != null ? closed : h_2.forResult(new Status(0));
    }

    /** Opens the named snapshot, creating it when asked. */
    public h_2<b3.k_2.a_2<Snapshot>> i(b3.k_2 client, String name, boolean create, int conflictPolicy) {
        open.put(name, new h_2<>());
        return client.open(name, create, conflictPolicy).f(e -> closed(name));
    }

    /** Commits the snapshot's contents and closes it. */
    public h_2<SnapshotMetadata> c(b3.k_2 client, Snapshot snapshot, SnapshotMetadataChange change) {
        h_2<SnapshotMetadata> task = client.commitAndClose(snapshot, change);
        closed(snapshot.getMetadata().M1());
        return task;
    }

    /** Discards the snapshot's changes and closes it. */
    public h_2<Void> e(b3.k_2 client, Snapshot snapshot) {
        h_2<Void> task = client.discardAndClose(snapshot);
        closed(snapshot.getMetadata().M1());
        return task;
    }

    private void closed(String name) {
        h_2<k_2> task = open.remove(name);
        if (task != null) {
            task.setResult(new Status(0));
        }
    }
}
