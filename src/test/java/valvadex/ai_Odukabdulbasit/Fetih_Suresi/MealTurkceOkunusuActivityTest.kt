/*
 * Tests MealTurkceOkunusuActivity in both modes the home screen opens. In okunus mode, swipes on
 * the scroll view step through the sayfa texts, stopping at page 1 and wrapping after page 5. The
 * play button's player is replaced on a page change and ended on teardown. In meal mode the play
 * button is gone and swipes show the meal texts.
 */
package valvadex.ai_Odukabdulbasit.Fetih_Suresi

import android.view.View
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class MealTurkceOkunusuActivityTest {
    @Before
    fun media() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

    /**
     * Swipes on the scroll view, then checks that the page label reads the given page and that the
     * text view holds the given string resource.
     */
    private fun MealTurkceOkunusuActivity.swipeTo(dx: Float, page: Int, text: Int) {
        swipe(findViewById(R.id.trOkunusMealScrollView), dx)
        assertEquals("Sayfa: $page", findViewById<TextView>(R.id.sayfaNoTextView).text.toString())
        assertEquals(getString(text), findViewById<TextView>(R.id.trOkunusMealTv).text.toString())
    }

    @Test
    fun okunusPagesWrapAfterLastAndStopAtFirst() {
        val activity = openFromHome<MealTurkceOkunusuActivity>(R.id.turkceButton).get()
        activity.swipeTo(-300f, 1, R.string.sayfa1)
        listOf(R.string.sayfa2, R.string.sayfa3, R.string.sayfa4, R.string.sayfa5, R.string.sayfa1)
            .forEachIndexed { index, text -> activity.swipeTo(300f, (index + 1) % 5 + 1, text) }
    }

    @Test
    fun okunusPlaysPausesPageChangeReadiesNewSoundAndLeavingReleasesIt() {
        val screen = openFromHome<MealTurkceOkunusuActivity>(R.id.turkceButton)
        val activity = screen.get()
        val button = activity.findViewById<Button>(R.id.playPauseBtn)
        button.performClick()
        val first = activity.mediaPlayer
        assertTrue(first.isPlaying)
        assertEquals(R.drawable.me, shadowOf(button.background).createdFromResId)
        // Turning the page while playing ends the first player and readies one on fs2 that is not
        // yet playing; one click starts it and the next pauses it.
        activity.swipeTo(300f, 2, R.string.sayfa2)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        assertEquals(R.raw.fs2, shadowOf(activity.mediaPlayer).sourceResId)
        button.performClick()
        assertTrue(activity.mediaPlayer.isPlaying)
        button.performClick()
        assertFalse(activity.mediaPlayer.isPlaying)
        assertEquals(R.drawable.vi, shadowOf(button.background).createdFromResId)
        // Resumes play, so the teardown below must end a playing player.
        button.performClick()
        screen.pause().stop().destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).state)
    }

    @Test
    fun mealShowsMealPagesWithoutPlayButton() {
        val activity = openFromHome<MealTurkceOkunusuActivity>(R.id.mealButton).get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.playPauseBtn).visibility)
        activity.swipeTo(300f, 2, R.string.meal2)
        activity.swipeTo(-300f, 1, R.string.meal1)
    }
}
