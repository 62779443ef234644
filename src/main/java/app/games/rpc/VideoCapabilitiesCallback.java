/*
 * Wraps a reply made of a status code and a VideoCapabilities object into a
 * VideoCapabilitiesResult, delivered through the result holder passed at construction.
 */
package app.games.rpc;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.VideoCapabilities;

final class VideoCapabilitiesCallback extends Results.ResultCallbackBase<Object> {
    VideoCapabilitiesCallback(final com.google.android.gms.common.api.internal.e_2 resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void onVideoCapabilitiesLoaded(final int n, final VideoCapabilities videoCapabilities) {
        // The int is first turned into a Status; the capabilities object is passed along as
        // received.
        this.setResult(new Results.VideoCapabilitiesResult(new Status(n), videoCapabilities));
    }
}
