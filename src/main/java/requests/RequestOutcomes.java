/*
 * Turns a Bundle keyed by request id into a map from each id to its int outcome. fromBundle is the
 * only way to build one.
 */
package requests;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The outcome of each game request, by request id.
 */
public final class RequestOutcomes {
    public final Map<String, Integer> outcomes;

    private RequestOutcomes(final Map<String, Integer> outcomes) {
        this.outcomes = outcomes;
    }

    public static RequestOutcomes fromBundle(final Bundle bundle) {
        final Map<String, Integer> outcomes = new HashMap<>();
        // Each key is read with getInt. A bundle {"r1": 2} becomes {r1=2}, an empty bundle gives
        // an empty map, and a null bundle throws NullPointerException.
        for (final String requestId : bundle.keySet()) {
            outcomes.put(requestId, bundle.getInt(requestId));
        }
        return new RequestOutcomes(outcomes);
    }
}
