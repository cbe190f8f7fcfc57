/*
 * Common helpers for ride fragments: launching navigation in the Google Maps app and animating a
 * location label's text size between 16 and 23.
 */
package com.talronex.ui.schedule;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talronex.ui.BaseFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public abstract class BaseRideFragment extends BaseFragment {

    protected BaseRideFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void showRouteInGoogleMaps(LatLng coord) {
        // Locale.US keeps the decimal separator a dot. With %1f, latitude 12.5 and longitude 3.25
        // give "google.navigation:q=12.500000, 3.250000".
        String uriString = String.format(Locale.US, "google.navigation:q=%1f, %2f", coord.latitude, coord.longitude);
        Uri gmmIntentUri = Uri.parse(uriString);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Limits the intent to the Maps app. startActivity throws ActivityNotFoundException when
        // no installed app can handle it.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    protected void increaseLocationText(ImageView ivIndicator, TextView textView) {
        animateIcon(ivIndicator, 48);
        // Enlarges the label from 16 to 23. decreaseLocationText runs the exact reverse, so the
        // pair toggles between the two sizes.
        animateText(textView, 16f, 23f);
    }

    protected void setTextColorDisabled(TextView textView) {
    }

    protected void decreaseLocationText(ImageView ivIndicator, TextView textView) {
        animateIcon(ivIndicator, 30);
        animateText(textView, 23f, 16f);
    }

    protected synchronized void animateIcon(ImageView imageView, int width) {
    }

    protected synchronized void animateText(TextView textView, float from, float to) {
        // Each frame sets the size from the animated float over 300 ms. setTextSize with one
        // argument uses sp units.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animator -> textView.setTextSize((float) animator.getAnimatedValue()));
        valueAnimator.start();
    }
}
