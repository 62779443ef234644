package com.google.android.gms.games.snapshot;

/**
 * Stand-in for Play Games' Snapshot (minified names): an open saved game.
 */
public class Snapshot {
    private final SnapshotMetadata metadata;
    private final SnapshotContents contents;

    public Snapshot(SnapshotMetadata metadata, byte[] data) {
        this.metadata = metadata;
        this.contents = new SnapshotContents(data);
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    /** The contents. */
    public SnapshotContents N1() {
        return contents;
    }
}
