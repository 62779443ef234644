package com.google.android.gms.common.api.internal;

/**
 * Stand-in for Play services' ListenerHolder (minified name): holds a listener and has notifiers
 * call it.
 */
public class l_2<L> {
    private final L listener;

    public l_2(L listener) {
        this.listener = listener;
    }

    public interface Notifier<L> {
        void notifyListener(L listener);
    }

    public void notifyListener(Notifier<L> notifier) {
        notifier.notifyListener(listener);
    }
}
