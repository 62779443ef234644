package b3;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import o3.h_2;

/**
 * Stand-in for Play Games' SnapshotsClient (minified names): keeps each snapshot's committed bytes
 * by name for the life of the process.
 */
public class k_2 {
    private static final Map<String, byte[]> committed = new HashMap<>();

    /** Stand-in for SnapshotsClient.DataOrConflict: one store keeps one copy, so no conflict. */
    public static class a_2<T> {
        private final T data;

        a_2(T data) {
            this.data = data;
        }

        /** The data. */
        public T a() {
            return data;
        }

        /** Conflict. */
        public boolean b() {
            return false;
        }
    }

    /**
     * conflictPolicy is ignored, unlike Play Games.
     */
    public h_2<a_2<Snapshot>> open(String name, boolean create, int conflictPolicy) {
        h_2<a_2<Snapshot>> task = new h_2<>();
        byte[] data = committed.get(name);
        if (data == null && !create) {
            task.setException(new FileNotFoundException(name));
        } else {
            task.setResult(new a_2<>(new Snapshot(new SnapshotMetadata(name),
                    data == null ? new byte[0] : data.clone())));
        }
        return task;
    }

    /**
     * change is ignored, unlike Play Games, which applies it.
     */
    public h_2<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange change) {
        committed.put(snapshot.getMetadata().M1(), snapshot.N1().bytes());
        return h_2.forResult(snapshot.getMetadata());
    }

    public h_2<Void> discardAndClose(Snapshot snapshot) {
        return h_2.forResult(null);
    }
}
