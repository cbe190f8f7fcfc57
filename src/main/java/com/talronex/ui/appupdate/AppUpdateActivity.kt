/*
 * Shows an update prompt filled from intent extras, putting the version string into a formatted
 * label and the release notes into a text view. The update button opens a store page through an
 * ACTION_VIEW intent, and a priority flag decides whether a dismiss button is offered.
 */
package com.talronex.ui.appupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.talronex.R
import com.talronex.databinding.ActivityAppUpdateBinding

class AppUpdateActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAppUpdateBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras fall back to empty strings, so the views show blank text instead of null.
        val releaseNotes=intent.getStringExtra("releaseNotes") ?: ""
        val versionCode=intent.getStringExtra("versionCode") ?: ""
        // Defaults to false, so a caller that leaves out the flag gets a prompt the user can
        // dismiss.
        val isPriority=intent.getBooleanExtra("isPriority",false)
        binding.txtAppVersion.text=getString(R.string.the_app_version_you,versionCode)
        binding.tvReleaseNotes.text=releaseNotes
        binding.btnUpdate.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.goin.rider.app")))
            } catch (e: ActivityNotFoundException) {
                // Thrown when no installed app can handle the view intent; the prompt stays open.
                Toast.makeText(this, "No application found to open the link",
                    Toast.LENGTH_SHORT).show()
            }

        }
        // A priority update cannot be dismissed
        if (isPriority){
            binding.btnRed.visibility=View.GONE
        }else{
            binding.btnRed.visibility=View.VISIBLE
            binding.btnRed.setOnClickListener {
                // Uses the superclass back handling to leave the prompt.
                super.onBackPressed()
            }
        }

    }
}
