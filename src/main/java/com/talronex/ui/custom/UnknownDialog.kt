/*
 * Dialog that shows the unknown-error layout and closes itself when its okay button is tapped.
 */
package com.talronex.ui.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import com.talronex.R

class UnknownDialog(context: Context): Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_unknown_error, null)
        setContentView(view)

        val btnOkay = view.findViewById<AppCompatButton>(R.id.btnOkayError)
        // The safe call leaves the dialog without a close button if the layout lacks that id.
        btnOkay?.setOnClickListener {
            dismiss()
        }
    }
}
