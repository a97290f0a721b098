/*
 * A FrameLayout whose alpha follows a one-second 0-to-1 ValueAnimator; at 500 ms, with the default
 * interpolator, the view is at alpha 0.5.
 */
package com.lorvaria.base.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An animation over its content: play() fades it in over a second, telling the listeners. */
public class SecurityLottieAnimationView extends FrameLayout {

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000L);

    public SecurityLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.addUpdateListener(update -> setAlpha((Float) update.getAnimatedValue()));
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        // Listeners stay on the animator and are never removed here, so each call adds one more
        // that hears every later play().
        animator.addListener(listener);
    }

    public void play() {
        animator.start();
    }
}
