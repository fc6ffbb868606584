/*
 * Start screen whose three handlers each open a screen: MainActivity, or MealTurkceOkunusuActivity
 * with the "mealmiOkunusmu" extra set to "okunus" or "meal" to choose its text.
 */
package valvadex.ai_Odukabdulbasit.Fetih_Suresi

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

class IlkEkranActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ilk_ekran)
    }

    fun arapcaButtonClicked(view: View) {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    fun turkceButtonClicked(view: View) {
        val intent = Intent(this, MealTurkceOkunusuActivity::class.java)
        // The receiving activity reads this key with a non-null assertion, so every launch of it
        // must set the extra.
        intent.putExtra("mealmiOkunusmu", "okunus")
        startActivity(intent)
    }

    fun mealButtonClicked(view: View) {
        val intent = Intent(this, MealTurkceOkunusuActivity::class.java)
        intent.putExtra("mealmiOkunusmu", "meal")
        startActivity(intent)
    }
}
