/*
 * Shows a fixed layout inflated from OflActivityBinding, keeping no view references and setting no
 * listeners.
 */
package com.zalvano.quickcalc.activity

import android.os.Bundle
import com.zalvano.quickcalc.databinding.OflActivityBinding

class OflActivity : AppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(OflActivityBinding.inflate(layoutInflater).root)

    }
}
