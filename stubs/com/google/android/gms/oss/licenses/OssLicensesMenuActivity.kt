// Stand-in for Google Play services' OssLicensesMenuActivity, which no registry here serves: the
// licences row of Settings starts it. It lists the libraries the app ships with their licences,
// one per line of the app's assets/licenses.txt ("library: licence").
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val licenses = assets.open("licenses.txt").bufferedReader().readLines().filter { it.isNotBlank() }
        setContentView(ListView(this).apply {
            adapter = ArrayAdapter(this@OssLicensesMenuActivity, android.R.layout.simple_list_item_1, licenses)
        })
    }
}
