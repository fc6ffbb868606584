/*
 * Clicks the home screen's three buttons in turn and checks each started intent: the Arabic button
 * opens MainActivity without the mealmiOkunusmu extra, and the other two open
 * MealTurkceOkunusuActivity with okunus or meal.
 */
package valvadex.ai_Odukabdulbasit.Fetih_Suresi

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IlkEkranActivityTest {
    @Test
    fun eachButtonStartsItsScreen() {
        val home = Robolectric.setupActivity(IlkEkranActivity::class.java)
        for ((button, screen, extra) in listOf(
            Triple(R.id.arapcaButton, MainActivity::class.java, null),
            Triple(R.id.turkceButton, MealTurkceOkunusuActivity::class.java, "okunus"),
            Triple(R.id.mealButton, MealTurkceOkunusuActivity::class.java, "meal"))) {
            home.findViewById<android.view.View>(button).performClick()
            val started = shadowOf(home).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // getStringExtra gives null when the extra is absent, which is what the first triple
            // expects.
            assertEquals(extra, started.getStringExtra("mealmiOkunusmu"))
        }
    }
}
