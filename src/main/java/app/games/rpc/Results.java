/*
 * Groups the two callback bases and the result types they pass on. A ResultCallbackBase subclass
 * builds a result object from the service's answer and gives it to its e_2 through setResult. A
 * ResultCodeCallbackBase subclass wraps a code in an l_2.Notifier and gives that to its l_2. Each
 * result type holds final fields set once in its constructor. Some pair a status or code with a
 * value, and the others wrap a single DataHolder.
 */
package app.games.rpc;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.internal.l_2;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.video.VideoCapabilities;

import requests.RequestOutcomes;

/**
 * The callbacks' bases and the results that they hand on.
 */
final class Results {

    /** A callback that hands its result to the result holder. */
    abstract static class ResultCallbackBase<T> extends GamesCallbacks.Stub {
        /**
         * The constructor takes a raw e_2, so nothing checks that the holder accepts T. A mismatch
         * only shows when the holder's user casts the result, as the test does with BooleanResult.
         */
        private final e_2<T> resultHolder;

        @SuppressWarnings("unchecked")
        ResultCallbackBase(final e_2 resultHolder) {
            this.resultHolder = resultHolder;
        }

        /**
         * Each call forwards straight to the holder. With the test's list-backed holder, every
         * answer appends one entry, in arrival order.
         */
        final void setResult(final T result) {
            resultHolder.setResult(result);
        }
    }

    /** A callback that has the listener holder notify its listener. */
    abstract static class ResultCodeCallbackBase<L> extends GamesCallbacks.Stub {
        private final l_2<L> listenerHolder;

        @SuppressWarnings("unchecked")
        ResultCodeCallbackBase(final l_2 listenerHolder) {
            this.listenerHolder = listenerHolder;
        }

        /**
         * The notifier, such as ResultCode or SecondResultCode, decides which listener method gets
         * called and with what value.
         */
        final void setResult(final l_2.Notifier<L> notifier) {
            listenerHolder.notifyListener(notifier);
        }
    }

    /**
     * The test shows the flow: an onBooleanResult answer of (4, true) on a BooleanResultCallback
     * arrives as status code 4 and value true.
     */
    static final class BooleanResult {
        final Status status;
        final boolean value;

        BooleanResult(final Status status, final boolean value) {
            this.status = status;
            this.value = value;
        }
    }

    static final class BundleResult {
        final Status status;
        final RequestOutcomes outcomes;

        BundleResult(final Status status, final RequestOutcomes outcomes) {
            this.status = status;
            this.outcomes = outcomes;
        }
    }

    /**
     * Keeps the raw int code instead of a Status. An onRoomLeftWithReason answer of (2, "left")
     * becomes code 2 with value "left".
     */
    static final class StringResult {
        final int code;
        final String value;

        StringResult(final int code, final String value) {
            this.code = code;
            this.value = value;
        }
    }

    static final class VideoCapabilitiesResult {
        final Status status;
        final VideoCapabilities capabilities;

        VideoCapabilitiesResult(final Status status, final VideoCapabilities capabilities) {
            this.status = status;
            this.capabilities = capabilities;
        }
    }

    /**
     * The subclasses add no fields. They differ only by class, so a result's user can tell which
     * kind of data came back from its type.
     */
    static class DataHolderResult {
        final DataHolder dataHolder;

        DataHolderResult(final DataHolder dataHolder) {
            this.dataHolder = dataHolder;
        }
    }

    static final class ExtraDataResult extends DataHolderResult {
        ExtraDataResult(final DataHolder dataHolder) {
            super(dataHolder);
        }
    }

    static final class ListDataHolderResult extends DataHolderResult {
        ListDataHolderResult(final DataHolder dataHolder) {
            super(dataHolder);
        }
    }

    static final class ExtraDataResultHolder extends DataHolderResult {
        ExtraDataResultHolder(final DataHolder dataHolder) {
            super(dataHolder);
        }
    }

    static final class RequestDataResult extends DataHolderResult {
        RequestDataResult(final DataHolder dataHolder) {
            super(dataHolder);
        }
    }
}
