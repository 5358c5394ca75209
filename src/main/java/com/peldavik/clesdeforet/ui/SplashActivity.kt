package com.peldavik.clesdeforet.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ONF.clesdeforet.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    protected override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        val startIntent = Intent(this, MainActivity::class.java)

        // After a fixed 2000 ms delay on the main thread, MainActivity is started and the splash
        // removes itself from the back stack.
        // The wait ends with the activity, so leaving or recreating the splash starts no extra
        // main screen.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(2000)
            startActivity(startIntent)
            finish()
        }

    }
}
