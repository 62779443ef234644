package com.google.android.gms.games.snapshot;

import java.io.IOException;

/**
 * Stand-in for Play Games' SnapshotContents (minified names): the bytes of an open saved game.
 */
public class SnapshotContents {
    private byte[] data;

    SnapshotContents(byte[] data) {
        this.data = data;
    }

    /** Reads all the bytes. */
    public byte[] O() throws IOException {
        return data.clone();
    }

    /** Writes the bytes. */
    public boolean i0(byte[] content) {
        data = content.clone();
        return true;
    }

    public byte[] bytes() {
        return data.clone();
    }
}
