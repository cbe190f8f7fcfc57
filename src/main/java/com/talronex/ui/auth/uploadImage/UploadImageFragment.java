/*
 * Sign-up screen where the user sets a profile image, either chosen from the device or taken with
 * the camera, and then moves on. Button clicks lead to a gallery chooser, to the camera, or to the
 * host's next step through AuthAdapterListener. Both image sources return through
 * onActivityResult, which loads the image as a bitmap into the profile view. The camera path needs
 * the CAMERA permission: goCaptureImage asks for it when it is missing, and
 * onRequestPermissionsResult calls goCaptureImage again once it is granted. A taken photo goes to
 * one cache file, whose Uri getPhotoUri builds the same way for the camera and for reading the
 * photo back.
 */
package com.talronex.ui.auth.uploadImage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.talronex.R;
import com.talronex.databinding.FragmentUploadImageBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.auth.AuthAdapterListener;

import java.io.File;
import java.io.IOException;

public class UploadImageFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The first two codes tell onActivityResult which source an image came from. The third matches
     * the reply to the camera permission request.
     */
    public final static int REQUEST_CODE_PICK_IMAGE = 1;
    public final static int REQUEST_CODE_TAKE_PHOTO = 2;
    public final static int REQUEST_CODE_CAMERA_PERMISSION = 3;
    /**
     * Set in onCreateView. The click handlers and onActivityResult use it and assume the view
     * already exists.
     */
    private FragmentUploadImageBinding binding;
    private AuthAdapterListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUploadImageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnContinue.setOnClickListener(this);
        binding.btnTakePhoto.setOnClickListener(this);
        binding.btnUploadPhoto.setOnClickListener(this);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_upload_image;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement AuthAdapterListener; any other host makes this cast
        // throw ClassCastException.
        mListener = (AuthAdapterListener) context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are ignored.
        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE:
            case REQUEST_CODE_TAKE_PHOTO: {
                try {
                    // A taken photo is in the file the camera was given. Cancelled or empty
                    // results carry no Uri and leave the current image unchanged.
                    Uri filePath = requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == Activity.RESULT_OK
                            ? getPhotoUri() : data != null ? data.getData() : null;
                    if (filePath != null) {
                        // Loads the whole image into memory through the content resolver. If the
                        // Uri can't be read, IOException is only printed and the previous image
                        // stays shown.
                        Bitmap photo = MediaStore.Images.Media.getBitmap(getCheckedActivity().getContentResolver(), filePath);
                        binding.ivRiderProfile.setImageBitmap(photo);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera opens once the permission is granted; a refusal leaves the screen as it was.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            goCaptureImage();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnUploadPhoto:
                pickImageFromTheGallery();
                break;
            case R.id.btnTakePhoto:
                goCaptureImage();
                break;
            case R.id.btnContinue:
                // Continuing does not require an image to have been set.
                mListener.goToNextFragment();
                break;
        }
    }

    private void pickImageFromTheGallery() {
        Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getIntent.setType("image/*");

        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");

        // GET_CONTENT is the chooser's main target and the media-store PICK intent is added as an
        // extra entry, so both kinds of picker appear in one list.
        Intent chooserIntent = Intent.createChooser(getIntent, "Select Image");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent});
        startActivityForResult(chooserIntent, REQUEST_CODE_PICK_IMAGE);
    }

    private void goCaptureImage() {
        // The camera opens only when the permission is already granted. Otherwise this branch only
        // requests the permission, and onRequestPermissionsResult opens the camera once it is granted.
        if (ActivityCompat.checkSelfPermission(getCheckedActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the full photo to this Uri instead of returning it in the result
            // Intent, which is why onActivityResult rebuilds the same Uri to read it.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getPhotoUri());
            startActivityForResult(cameraIntent, REQUEST_CODE_TAKE_PHOTO);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA_PERMISSION);
        }
    }

    /**
     * Where the camera writes the photo in full: a file in the cache, shared with the camera app
     * through the manifest's FileProvider. Taking another photo replaces it.
     */
    private Uri getPhotoUri() {
        File photo = new File(getCheckedActivity().getCacheDir(), "profile_photo.jpg");
        // The authority is the package name plus ".fileprovider" and has to match the provider
        // declaration, or getUriForFile throws.
        return FileProvider.getUriForFile(getCheckedActivity(), getCheckedActivity().getPackageName() + ".fileprovider", photo);
    }
}
