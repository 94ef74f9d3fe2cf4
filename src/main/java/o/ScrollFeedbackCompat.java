/*
 * Forwards scroll progress and scroll limit events to the platform ScrollFeedbackProvider on API
 * level 35 and above, and drops them on older releases. The implementation is chosen once in the
 * constructor, so callers can invoke both methods on any release without their own version checks.
 * Each instance holds one provider, created for the view given to create.
 */
package o;

import android.os.Build;
import android.view.ScrollFeedbackProvider;
import android.view.View;

public class ScrollFeedbackCompat {
    public static ScrollFeedbackCompat create(View view) {
        return new ScrollFeedbackCompat(view);
    }

    private final Impl impl;

    private ScrollFeedbackCompat(View view) {
        // The SDK check keeps ScrollFeedbackProvider from being touched on releases that lack it,
        // since Api35Impl is only built behind this branch.
        if (Build.VERSION.SDK_INT >= 35) {
            impl = new Api35Impl(view);
        } else {
            impl = new NoOpImpl();
        }
    }

    public void scrollProgress(int axis, int dx, int dy, int canScroll) {
        impl.onScrollProgress(axis, dx, dy, canScroll);
    }

    public void scrollLimit(int axis, int direction1, int direction2, boolean impeded) {
        impl.onScrollLimit(axis, direction1, direction2, impeded);
    }

    interface Impl {
        void onScrollProgress(int axis, int dx, int dy, int canScroll);
        void onScrollLimit(int axis, int direction1, int direction2, boolean impeded);
    }

    static class NoOpImpl implements Impl {

        /**
         * Only the enclosing class creates it, as the fallback for releases below 35.
         */
        private NoOpImpl() {}

        @Override
        public void onScrollProgress(int axis, int dx, int dy, int canScroll) {

        }

        @Override
        public void onScrollLimit(int axis, int direction1, int direction2, boolean impeded) {

        }
    }

    static class Api35Impl implements Impl {
        private final ScrollFeedbackProvider provider;

        Api35Impl(View view) {
            // One provider per compat instance; the view passed here is the one feedback is
            // produced for.
            provider = ScrollFeedbackProvider.createProvider(view);
        }

        @Override
        public void onScrollProgress(int axis, int dx, int dy, int canScroll) {
            provider.onScrollProgress(axis, dx, dy, canScroll);
        }

        @Override
        public void onScrollLimit(int axis, int direction1, int direction2, boolean impeded) {
            provider.onScrollLimit(axis, direction1, direction2, impeded);
        }
    }
}
