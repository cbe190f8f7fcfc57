/*
 * Builds and shows a dialog where the user picks a cancellation reason from radio buttons or types
 * one, then hands that text to a CustomDialogListener. The CancelDialog method must run first to
 * set the context and listener that showDialog reads. Each showDialog call inflates a fresh layout
 * and creates a new dialog.
 */
package com.talronex.ui.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.talronex.R;

public class CancelDialog {
    private CustomDialogListener mListener;
    private Context mcontext;
    private String getTextSelection;

    public void CancelDialog(Context context, CustomDialogListener listener) {
        mcontext = context;
        mListener = listener;
    }

    public void showDialog() {
        View view = View.inflate(mcontext, R.layout.cancel_dialog_layout, null);

        final TextView titleName = view.findViewById(R.id.titleName);
        final RadioGroup radioGroup;
        final RadioButton otherReasonButton;
        final EditText intakeQuestion;
        final Button cancelButton, dismissButton;

        radioGroup = view.findViewById(R.id.radioGroup);
        otherReasonButton = view.findViewById(R.id.radioButtonOtherReason);
        intakeQuestion = view.findViewById(R.id.editTextOther);
        cancelButton = view.findViewById(R.id.cancelButton);
        dismissButton = view.findViewById(R.id.dismissButton);

        final AlertDialog.Builder alert = new AlertDialog.Builder(mcontext);
        alert.setView(view);


        final AlertDialog alertDialog = alert.create();
        // Not cancelable, so back presses and outside taps are ignored and only the two buttons
        // close it.
        alertDialog.setCancelable(false);

        // INVISIBLE rather than GONE keeps the text field's space, so the layout does not shift
        // when the Other option toggles.
        otherReasonButton.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                intakeQuestion.setVisibility(View.VISIBLE);
            } else {
                intakeQuestion.setVisibility(View.INVISIBLE);
            }
        });

        cancelButton.setOnClickListener(view1 -> {
            String getTextSelection;

            int SelectedId = radioGroup.getCheckedRadioButtonId();
            RadioButton radioButton = view.findViewById(SelectedId);
            if (!(radioButton != null)) {
                getTextSelection = "";
            } else {
                getTextSelection = radioButton.getText().toString();
            }
            // The label match ignores case and must equal the radio button's text; when it
            // matches, the typed text replaces the label, so choosing Other and typing Late gives
            // Late.
            if (getTextSelection.equalsIgnoreCase("Other Reason:")) {
                getTextSelection = intakeQuestion.getText().toString();
            }
            // An empty reason, whether from no selection or an empty Other field, shows a toast
            // and keeps the dialog open.
            if (getTextSelection.equalsIgnoreCase("") && getTextSelection.isEmpty()) {
                Toast.makeText(mcontext, "Please type the reason for cancellation.", Toast.LENGTH_LONG).show();
                return;
            } else {
                // A null listener is allowed; the dialog still dismisses.
                if (mListener != null) {
                    mListener.onCancelButtonClicked(getTextSelection);
                }
                alertDialog.dismiss();
            }

        });

        dismissButton.setOnClickListener(view12 -> alertDialog.dismiss());

        alertDialog.show();
    }
}
