/*
 * Shows a non-cancelable dialog saying a service is busy, with a retry button and a button that
 * toggles a list of other providers. The NRODialog method must run before showDialog to set the
 * context, provider list, listener and service name. showDialog keeps only providers with a
 * non-empty external URL. Tapping one in the list calls onProductSelected, which opens its URL in
 * a browser.
 */
package com.talronex.ui.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.ui.ride.confirmLocations.ProductListAdapter;

import java.util.ArrayList;
import java.util.List;

public class NRONewDialog implements ProductListAdapter.SelectedProductHandler {
    private NRONewDialogListener mListener;
    private List<AvailableProviderDTO> availableProviderDTOList;
    private Context mcontext;
    private AlertDialog dialog;
    /**
     * The same list the adapter shows; the confirm button reads it to choose between toggling the
     * list and showing a toast.
     */
    private List<AvailableProviderDTO> filteredProducts;

    private String serviceName;

    public void NRODialog(Context context, List<AvailableProviderDTO> availableProviderDTOList, NRONewDialogListener listener, String serviceName) {
        mcontext = context;
        mListener = listener;
        this.availableProviderDTOList = availableProviderDTOList;
        this.serviceName = serviceName;
    }

    public void showDialog() {
        View view = View.inflate(mcontext, R.layout.nro_new_dialog_layout, null);

        final TextView serviceAvailable;
        final Button btnTryAgain;
        final Button btnConfirmRequest;
        final RecyclerView rvProductList;

        serviceAvailable = view.findViewById(R.id.serviceAvailable);
        btnTryAgain = view.findViewById(R.id.btnTryAgain);
        btnConfirmRequest = view.findViewById(R.id.btnConfirmRequest);
        rvProductList = view.findViewById(R.id.rvProductList);

        // A null provider list gives an empty list, and entries with a null or empty URL are
        // dropped, so three providers where one has an empty URL leave two.
        List<AvailableProviderDTO> filteredList = new ArrayList<>();
        if (availableProviderDTOList != null) {
            for (int i = 0; i < availableProviderDTOList.size(); i++) {
                if (availableProviderDTOList.get(i).getExternalUrl() != null && !availableProviderDTOList.get(i).getExternalUrl().isEmpty()) {
                    filteredList.add(availableProviderDTOList.get(i));
                }
            }
        }
        this.filteredProducts = filteredList;

        // serviceName must be non-null; an empty name keeps the layout's own text.
        if (!serviceName.isEmpty()) {
            serviceAvailable.setText(serviceName + " " + "is currently experiencing high demand. Please try again later");
        }

        rvProductList.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
        ProductListAdapter adapter = new ProductListAdapter(filteredList, mcontext, this);
        rvProductList.setAdapter(adapter);

        final AlertDialog.Builder alert = new AlertDialog.Builder(mcontext);
        alert.setView(view);

        dialog = alert.create();
        dialog.setCancelable(false);

        // Retry notifies the listener, if one is set, then closes the dialog.
        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onTryAgain();
                }
                dialog.dismiss();
            }
        });
        btnConfirmRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm submits nothing: with providers it flips the list between VISIBLE and
                // GONE, and with none it shows a toast.
                if (filteredProducts != null) {
                    if (!filteredProducts.isEmpty()) {
                        if (rvProductList.getVisibility() == View.VISIBLE) {
                            rvProductList.setVisibility(View.GONE);
                        } else {
                            rvProductList.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(mcontext, "No other option available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mcontext, "No other option available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.show();
    }

    public void showExternalUrl(String url) {
        String validUrl = url;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            validUrl = "http://" + url;
        }
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(validUrl));
        // NEW_TASK lets the browser start when the stored context is not an Activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mcontext.startActivity(i);
    }

    @Override
    public void onProductSelected(AvailableProviderDTO availableProductDTO, int position) {
        showExternalUrl(availableProductDTO.getExternalUrl());
    }
}
