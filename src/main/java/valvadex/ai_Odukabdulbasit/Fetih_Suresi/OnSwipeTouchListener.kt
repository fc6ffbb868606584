/*
 * Turns touch events into swipe callbacks for subclasses to override. Both onTouch overloads feed
 * a GestureDetector, and its inner listener classifies each fling and calls onSwipeRight or
 * onSwipeLeft. No shown code calls onSwipeTop or onSwipeBottom, so vertical flings trigger
 * nothing.
 */
package valvadex.ai_Odukabdulbasit.Fetih_Suresi

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class OnSwipeTouchListener: View.OnTouchListener {
    private val gestureDetector = GestureDetector(GestureListener())

    fun onTouch(event: MotionEvent): Boolean {

        return gestureDetector.onTouchEvent(event)

    }


    open fun onSwipeRight() {
        Log.i("bilgi: ", "tiklandi bir")

    }

    open fun onSwipeLeft() {
        Log.i("bilgi: ", "tiklandi iki")
    }

    open fun onSwipeTop() {

    }

    open fun onSwipeBottom() {

    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        private val SWIPE_THRESHOLD = 100
        private val SWIPE_VELOCITY_THRESHOLD = 100
        /**
         * Claiming the down event keeps the rest of the gesture flowing to the detector, and
         * onFling depends on that.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onTouch(e)
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // only horizontal swipes are reported
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Thresholds are in pixels and pixels per second: a 150-pixel horizontal move
                    // at 300 px/s counts as a swipe, while an 80-pixel move is ignored.
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            // Returning false tells the detector the fling was not consumed, even when a swipe
            // callback ran.
            return false
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
