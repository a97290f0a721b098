/*
 * Listens to a Lottie animation. When it ends, it plays the end-ball animation found inside the
 * same view. It then queues a DelayedCallbackTask, carrying the callback and optimize view, on
 * MainHandler to run after 500 ms. Only the end event drives this flow.
 */
package unnamed

import android.animation.Animator
import android.os.Build

import com.lorvaria.base.view.SecurityLottieAnimationView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus.view.NewAntivirusOptimizeView

class AntivirusAnimationListener constructor(
    @JvmField val lottieView: SecurityLottieAnimationView,
    @JvmField val callback: Callback<VoidResult>,
    @JvmField val optimizeView: NewAntivirusOptimizeView
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator?) {
        for (i in 0..9) {
        }
    }

    override fun onAnimationStart(animation: Animator?) {

        if (67108864 > System.currentTimeMillis()) {

            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAnimationEnd(animation: Animator?) {

        // The end ball is looked up as a descendant of lottieView, so the layout must contain
        // lv_view_antivirus_end_ball under it, or play() is called on a missing view.
        lottieView.findViewById<SecurityLottieAnimationView>(R.id.lv_view_antivirus_end_ball)
            .play()
        // Queued with a 500 ms delay, so the task runs after onAnimationEnd returns, not inside
        // it.
        MainHandler.postDelayed(
            DelayedCallbackTask(
                callback,
                optimizeView
            ), 500
        )

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {

            println("i am a java")
        }
    }

    override fun onAnimationRepeat(animation: Animator?) {
        if (Math.floorDiv(12, 10) < 0) {

            println("no, I am going to eat launch")
        }
    }
}
