/*
 * Asks the user to confirm removing one saved location and, on confirmation, hands that location's
 * id to a callback supplied by the caller before closing. The caller passes either a LocationOrder
 * or a SaveLocationModel. When the LocationOrder is present, it supplies the title and wins as the
 * id source. The binding is inflated in onCreateView and filled in onViewCreated, so both buttons
 * act only once the view exists.
 */
package com.talronex.ui.profile.savedLocation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talronex.R;
import com.talronex.data.entity.LocationOrder;
import com.talronex.data.entity.SaveLocationModel;
import com.talronex.databinding.FragmentDialogRemoveFavoriteLocationBinding;

public class DeleteSavedLocationDialog extends DialogFragment {

    /**
     * Set only by the three-argument constructor. When it is null, the dialog dismisses itself in
     * onCreate before any view is built.
     */
    private onDeleteLocationCallback deleteLocationCallback;
    /**
     * Despite its name, this holds the LocationOrder. It supplies the title text, and it supplies
     * the id whenever it is non-null.
     */
    private LocationOrder saveLocationModel;
    /**
     * The fallback id source, read only when the LocationOrder is null.
     */
    private SaveLocationModel savedLocation;
    private FragmentDialogRemoveFavoriteLocationBinding binding;

    public DeleteSavedLocationDialog(LocationOrder location, SaveLocationModel savedLoc, onDeleteLocationCallback callback ) {
        deleteLocationCallback = callback;
        saveLocationModel = location;
        savedLocation = savedLoc;
    }

    /**
     * Used by the fragment manager when it recreates the dialog after a turn or a restore. The
     * callback and the location are not restored, so that dialog closes at once.
     */
    public DeleteSavedLocationDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (deleteLocationCallback == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDialogRemoveFavoriteLocationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a LocationOrder the title keeps the layout's own text. For example, a place
        // named "Home" gives the remove string, then a space, then "Home".
        if (saveLocationModel != null) {
            binding.titleRemove.setText(getResources().getString(R.string.remove) + " " + saveLocationModel.getPlaceName());
        }

        binding.btnGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.btnDeleteLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from exactly one of the two models. dismiss follows the callback,
                // so each confirmation reports one id.
                if (saveLocationModel != null){
                    deleteLocationCallback.onLocationDelete(saveLocationModel.getId());
                } else
                    deleteLocationCallback.onLocationDelete(savedLocation.getId());

                dismiss();
            }
        });
    }

    /**
     * Implemented by the caller, which receives the id of the location to remove and does the
     * deletion itself.
     */
    public interface onDeleteLocationCallback {
        void onLocationDelete(String locationId);
    }
}
