/*
 * Runs the onboarding screen. A six-page image carousel sits over Start and Login buttons. On
 * every onStart the presenter checks connectivity and any stored user, then either opens
 * HomeActivity or reveals the buttons. Start walks through the pages and, on the last one, needs
 * fine location. It then requests updates from GPS and network, stores the first fix through the
 * presenter, and opens AuthenticationActivity with the register action. Login opens
 * AuthenticationActivity with the get_started action. Twelve taps on the dev button open a dialog
 * that stores a new base domain and restarts the app.
 */
package com.talronex.ui.splash;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;
import com.talronex.R;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.ride.RoutesModel;
import com.talronex.databinding.ActivityGetStartedBinding;
import com.talronex.ui.BaseActivity;
import com.talronex.ui.auth.AuthenticationActivity;
import com.talronex.ui.home.HomeActivity;
import com.talronex.utils.AndroidUtils;
import com.talronex.utils.AppUtils;
import com.talronex.utils.remoteconfig.RemoteConfigManager;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import java.util.ArrayList;
import java.util.List;

public class GetStartedActivity extends BaseActivity implements View.OnClickListener, GetStartedView,
        LocationListener, ViewPager.OnPageChangeListener {

    private ActivityGetStartedBinding binding;
    private ImagePagerAdapter imagePagerAdapter;
    private List<Integer> imageList;
    /**
     * Taps on the dev button; it only goes back to 0 when the twelfth tap opens the domain dialog.
     */
    private int developerCount = 0;

    /**
     * Set only once location is requested, so it stays null until then; onDestroy checks for that.
     */
    private LocationManager locationManager;
    /**
     * Request code matched in onRequestPermissionsResult to pick out the result of the dialog's
     * permission request.
     */
    private final int REQUEST_FINE_LOCATION = 1234;

    /**
     * Filled in by GetStartedActivity$$PresentersBinder, which assigns this field directly.
     */
    @InjectPresenter
    GetStartedPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGetStartedBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Starts the remote config fetch and suppresses Firebase in-app messages while this screen
        // is shown.
        RemoteConfigManager.getInstance().fetchConfig(this);
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true);

        binding.btnStart.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);

        // The pager shows these images, but onClick and onPageSelected take the last page index
        // from sampleImages, so both lists must keep the same length and order.
        imageList = new ArrayList<>();
        imageList.add(R.drawable.goin_bck_new);
        imageList.add(R.drawable.on_boarding_2_new);
        imageList.add(R.drawable.on_boarding_3_new);
        imageList.add(R.drawable.on_boarding_4_new);
        imageList.add(R.drawable.on_boarding_5_new);
        imageList.add(R.drawable.on_boarding_6_new);


        imagePagerAdapter = new ImagePagerAdapter(imageList);
        binding.carouselView.setAdapter(imagePagerAdapter);
        binding.carouselView.addOnPageChangeListener(this);
        binding.devButton.setOnClickListener(this::onGoinLogoClicked);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the connectivity and user check repeats each time the screen
        // returns to the foreground.
        init();
    }

    private void init() {
        // Guards against the presenter not being bound yet; in that case only the notification
        // channel is created.
        if (mPresenter != null) {
            mPresenter.checkInternetStatus();
        }

        createNotificationChannel();
    }

    /**
     * Used only for its length, to find the last carousel page.
     */
    int[] sampleImages = {R.drawable.goin_bck_new, R.drawable.on_boarding_2_new, R.drawable.on_boarding_3_new, R.drawable.on_boarding_4_new, R.drawable.on_boarding_5_new, R.drawable.on_boarding_6_new};

    /**
     * Time of the last handled tap, in elapsedRealtime milliseconds, used to drop double taps.
     */
    private long mLastButtonClickTime = 0;

    @Override
    public void onClick(View view) {
        long clickTime = SystemClock.elapsedRealtime();
        // The stamp is refreshed even for dropped taps, so a burst keeps being ignored. Example: a
        // tap at 1000 is handled, 1300 is dropped (300 < 400), and 1600 is also dropped because it
        // is measured against 1300.
        if (clickTime - mLastButtonClickTime < 400) { // 400ms
            mLastButtonClickTime = SystemClock.elapsedRealtime();
            return;
        }

        // Built for both buttons; the Start branch never launches it and waits for a location fix
        // instead.
        Intent intent = new Intent(this, AuthenticationActivity.class);

        if (view.getId() == R.id.btnLogin) {
            intent.setAction(getString(R.string.get_started));

            startActivity(intent);
            finish();
        } else if (view.getId() == R.id.btnStart) {
            // With six images the last index is 5: on pages 0 to 4 Start moves one page forward,
            // and only on page 5 does it go on to location.
            if (binding.carouselView.getCurrentItem() < sampleImages.length - 1) {
                binding.carouselView.setCurrentItem(binding.carouselView.getCurrentItem() + 1);
            } else {

                int hasLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

                // Without fine location, a rationale dialog comes first; the system prompt appears
                // only if the user confirms it.
                if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
                    handlePermissions();
                } else {
                    // The progress bar stays up until onLocationChanged dismisses it on the first
                    // fix.
                    showProgressBar(getString(R.string.getting_location));

                    locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

                    // Both providers report with no minimum time or distance; whichever fix
                    // arrives first triggers onLocationChanged, which stops both.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
                }
            }
        }
        // Stamped after handling, so the next tap within 400 ms of this one is dropped.
        mLastButtonClickTime = SystemClock.elapsedRealtime();
    }

    private void handlePermissions() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.location_title))
                .content(getString(R.string.location_message))
                .negativeText(R.string.cancel)
                .negativeColor(getResources().getColor(R.color.colorCommonGreen))
                .widgetColor(getResources().getColor(R.color.colorCommonGreen))
                .positiveText(getString(R.string.okay))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // onRequestPermissionsResult checks only grantResults[0], which is
                        // ACCESS_FINE_LOCATION because it is listed first; the other permissions
                        // are asked for in the same prompt but not checked there.
                        ActivityCompat.requestPermissions(GetStartedActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.USE_FULL_SCREEN_INTENT}, REQUEST_FINE_LOCATION);
                    }
                })
                .positiveColor(getResources().getColor(R.color.colorCommonGreen))
                .widgetColor(getResources().getColor(R.color.colorCommonGreen))
                .theme(Theme.LIGHT)
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        dismissProgressBar();
        // Saves the fix as a "lat,lng" string before leaving, so the registration screen can read
        // it from preferences.
        mPresenter.setCurrentLocation(location);
        // Stops all updates for this listener, so a later fix from the other provider cannot start
        // the registration screen a second time.
        locationManager.removeUpdates(this);

        Intent intent = new Intent(this, AuthenticationActivity.class);
        intent.setAction(getString(R.string.register));

        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only GPS is requested on this path, and only when that provider is enabled; the first
        // fix then goes through onLocationChanged just like the Start button path.
        if (requestCode == REQUEST_FINE_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d("gps", "Location permission granted");
            try {
                locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Log.d("gps", "Location permission request");

                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
                }
            } catch (SecurityException e) {
                // A SecurityException from the location request is logged and swallowed, leaving
                // the user on the last page.
                Log.d("gps", "Location permission did not work!");
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The first and last pages show the sign-up label and the login option, and middle pages
        // show Next with login hidden. Example: page 3 of 0–5 shows Next.
        if (position == 0) {

            binding.btnStart.setText(getText(R.string.sign_up));
            binding.tvHaveAccount.setVisibility(View.VISIBLE);
            binding.btnLogin.setVisibility(View.VISIBLE);
            binding.btnLogin.setEnabled(true);

        } else if (position == sampleImages.length - 1) {

            binding.btnStart.setText(getText(R.string.sign_up));
            binding.tvHaveAccount.setVisibility(View.VISIBLE);
            binding.btnLogin.setVisibility(View.VISIBLE);
            binding.btnLogin.setEnabled(true);
        } else {

            binding.btnStart.setText(getText(R.string.next));
            binding.tvHaveAccount.setVisibility(View.INVISIBLE);
            binding.btnLogin.setVisibility(View.INVISIBLE);
            // Disabled as well as hidden, so the login button cannot react while it is invisible.
            binding.btnLogin.setEnabled(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void internetIsNotConnected(String error) {
        AndroidUtils.showSnackBar(this, error);
    }

    /**
     * Reached when no usable user data exists; it reveals the entry buttons and clears any
     * leftover temporary rider id and phone.
     */
    public void showGetStartButton() {
        binding.btnStart.setVisibility(View.VISIBLE);
        binding.btnLogin.setVisibility(View.VISIBLE);
        binding.tvHaveAccount.setVisibility(View.VISIBLE);
        mPresenter.clearTempRiderId();
    }

    @Override
    public void getUserDataSuccess(DriverDetailsModel model, RoutesModel currentRoute) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("details", model);
        intent.putExtra("routes", currentRoute);
        startActivity(intent);
        finish();
    }

    @Override
    public void getUserDataError() {
        showGetStartButton();
    }

    @Override
    protected void onDestroy() {
        // Releases the location listener if updates were ever requested, so no callback reaches a
        // destroyed activity.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    private void checkBuildVersion() {
        binding.tvMessageView.setText(getString(R.string.msg_checking_version));

        AppUpdaterUtils appUpdaterUtils = new AppUpdaterUtils(this);

        appUpdaterUtils.withListener(new AppUpdaterUtils.UpdateListener() {
            @Override
            public void onSuccess(Update update, Boolean isUpdateAvailable) {
                if (isUpdateAvailable) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.goin.rider.app")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.goin.rider.app")));
                    }
                    hideCheckingUserData();
                }
            }

            @Override
            public void onFailed(AppUpdaterError error) {
                Log.e("GetStartedActivity",error.name());
            }
        });
        appUpdaterUtils.start();
    }

    public void onGoinLogoClicked(View view) {
        // Increments before the checks, so the toast shows on the tenth tap and the dialog opens
        // on the twelfth.
        Log.e("logo count: ", String.valueOf(++developerCount));

        if (developerCount == 10) {
            Toast.makeText(this, "2 clicks away from domain configuration dialog", Toast.LENGTH_SHORT).show();
        } else if (developerCount == 12) {
            developerCount = 0;

            showBaseDomainDialog();
        }
    }

    private void showBaseDomainDialog() {
        EditText domainEditText = new EditText(this);

        // Pre-filled with the stored base domain, so the user edits the current value.
        domainEditText.setText(mPresenter.getBaseDomainUrl());
        domainEditText.setHint(R.string.base_url_hint);

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.domain_configuration)
                .setMessage(R.string.enter_base_url)
                .setView(domainEditText)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.ok_str, (dialog, which) -> {
                    String etString = domainEditText.getText().toString();

                    // Empty input is ignored without closing the app; any non-empty text is stored
                    // as is, and then AppUtils.restartApp is called.
                    if (!etString.isEmpty()) {
                        mPresenter.setBaseDomainUrl(etString);

                        AppUtils.restartApp(this);
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void showCheckingUserData() {
        binding.tvMessageView.setText(getString(R.string.msg_checking_user_data));
    }

    @Override
    public void hideCheckingUserData() {
        // Hides the whole message layout, not just its text, and is called once the user check has
        // finished.
        binding.layoutMessage.setVisibility(View.GONE);
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Cancel Notif";
            CharSequence description = "Rider did not re-confirm";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Registered on every onStart via init; re-registering the same id does not create a
            // second channel.
            NotificationChannel channel = new NotificationChannel("channel_id", name, importance);
            channel.setDescription(description.toString());
            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Pages are inflated on demand from item_tutorial, and the page view itself serves as the key
     * object, so isViewFromObject compares identity and destroyItem removes that same view.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        private List<Integer> images;

        public ImagePagerAdapter(List<Integer> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_tutorial, container, false);
            ImageView imageView = view.findViewById(R.id.carousel_image_view);
            imageView.setImageResource(images.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
