/*
 * Lets the user pick between two card kinds and reports the pick through AddCardCallback. Tapping
 * a mode only records it, and the select button sends the recorded kind and closes the dialog. The
 * pick is saved in the instance state, so a recreated dialog keeps it.
 */
package com.talronex.ui.profile.wallet.addcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talronex.R;
import com.talronex.databinding.DialogfragmentAddCardSelectBinding;

public class AddCardDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "AddCardDialog";
    /**
     * Defaults to "credit", so tapping select without choosing a mode reports "credit".
     */
    private String selectedCard = "credit";
    private AddCardCallback callback;
    private DialogfragmentAddCardSelectBinding binding;

    public AddCardDialog(@NonNull AddCardCallback callback) {
        super();
        this.callback = callback;
    }

    /**
     * Used by the fragment manager when it recreates the dialog after a turn or a restore. The
     * callback is then the fragment that shows the dialog, and the mode tapped last is restored.
     */
    public AddCardDialog() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a dialog built with the no-argument constructor arrives here with no callback; the
        // parent fragment must then implement AddCardCallback or the cast fails.
        if (callback == null) {
            callback = (AddCardCallback) getParentFragment();
        }
        if (savedInstanceState != null) {
            // Falls back to the current value if the key is missing.
            selectedCard = savedInstanceState.getString("selectedCard", selectedCard);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("selectedCard", selectedCard);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogfragmentAddCardSelectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUI();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnSelect:
                // The choice is reported before dismiss is called.
                callback.onAddCardSelected(selectedCard);
                dismiss();
                break;

            case R.id.mode_credit_card:
                selectedCard = "credit";
                break;

            // A second mode tap overwrites the first, so only the last tapped mode is reported.
            case R.id.mode_orca_card:
                selectedCard = "orca";
                break;

        }
    }

    private void initializeUI() {

        // All three views share this dialog as listener, and onClick tells them apart by id.
        binding.modeCreditCard.setOnClickListener(this);
        binding.modeOrcaCard.setOnClickListener(this);
        binding.btnSelect.setOnClickListener(this);
    }
}
