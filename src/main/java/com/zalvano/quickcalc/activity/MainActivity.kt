/*
 * Serves as the home screen: six buttons each launch one calculator activity, and the options menu
 * opens settings. The ruler view is shown or hidden from settingsPrefs.showRuler each time the
 * screen resumes.
 */
package com.zalvano.quickcalc.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.isVisible
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.databinding.MainActivityBinding

class MainActivity : AppActivity() {

    private lateinit var viewBinding: MainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = MainActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)

        with(viewBinding) {
            // this@MainActivity supplies the Intent's context, because inside with(viewBinding) a
            // bare this is the binding, not an Activity.
            panellingButton.setOnClickListener {
                startActivity(Intent(this@MainActivity, PanellingActivity::class.java))
            }
            amountButton.setOnClickListener {
                startActivity(Intent(this@MainActivity, AmountActivity::class.java))
            }
            diagonalButton.setOnClickListener {
                startActivity(Intent(this@MainActivity, DiagonalActivity::class.java))
            }
            trellisButton.setOnClickListener {
                startActivity(Intent(this@MainActivity, TrellisActivity::class.java))
            }
            leftOverButton.setOnClickListener {
                startActivity(Intent(this@MainActivity, LeftOverActivity::class.java))
            }
            protractorButton.setOnClickListener {
                startActivity(Intent(this@MainActivity, ProtractorActivity::class.java))
            }

        }
    }

    /**
     * Reading the preference here rather than in onCreate means a ruler setting changed in
     * SettingsActivity takes effect when the user returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.ruler.isVisible = settingsPrefs.showRuler
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_options_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Settings returns true to mark the item handled. Every other item goes to super.
        return when (item.itemId) {
            R.id.action_settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
