package com.peldavik.clesdeforet.generated.callback;

/**
 * The click listener the data binding compiler generates: a binding implements ClickCallback and
 * tells its bound views apart by sourceId.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickDispatcher(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Passes the sourceId fixed at construction, not the view's id, so one callback can serve
        // several views.
        mListener.onCallbackClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onCallbackClick(int sourceId, android.view.View callbackArg_0);
    }
}
