/*
 * Notification-type picker: the radio group starts on the type passed in, and each change of
 * selection is kept as a type code. Save sends that code to NotificationPresenter. When the
 * presenter reports success, the fragment tells a NotificationCallback the type that was saved and
 * closes; when it fails, the error is shown in a snackbar. The presenter drives the loading
 * indicator through the view methods.
 */
package com.talronex.ui.profile.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.databinding.FragmentNotificationBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.utils.AndroidUtils;

/**
 * This class lets the user choose the notification type
 */
public class NotificationFragment extends BaseFragment
  implements NotificationView, RadioGroup.OnCheckedChangeListener, View.OnClickListener {

  private FragmentNotificationBinding binding;
  /**
   * Set only by newInstance or the setter. The field is not kept in the arguments, so onSuccess
   * can find it null and then looks it up.
   */
  private NotificationCallback mNotificationCallback;

  @InjectPresenter
  NotificationPresenter mPresenter;
  /**
   * Holds the code ("voice", "text" or "none") for the selected button. onClick sends it on Save.
   */
  private String mNotificationType;

  /**
   * This method must be used to get instance of this class
   *
   * @param notificationCallback : callback of NotificationCallback's interface.
   * @param type                 : selected notification type.
   * @return instance of this class
   */
  public static NotificationFragment newInstance(NotificationCallback notificationCallback, String type) {

    Bundle args = new Bundle();
    args.putString("type", type);

    NotificationFragment fragment = new NotificationFragment();
    fragment.setNotificationCallback(notificationCallback);
    fragment.setArguments(args);

    return fragment;
  }

  public void setNotificationCallback(NotificationCallback notificationCallback) {

    mNotificationCallback = notificationCallback;
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {

    binding = FragmentNotificationBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);

    setRadioGroup();

    binding.btnSave.setOnClickListener(this);
    binding.btnCancel.setOnClickListener(this);
  }

  /**
   * This method sets the notification options on the radio group
   */
  private void setRadioGroup() {

    // The listener is attached before check() runs, so checking the initial button also sets
    // mNotificationType. Without this, saving straight away would send no type.
    binding.typeGroup.setOnCheckedChangeListener(this);
    if (getArguments() != null) {
      String type = getArguments().getString("type");
      int buttonToCheck = getButtonToCheck(type);
      binding.typeGroup.check(buttonToCheck);
    }
  }

  /**
   * Accepts both the English codes and the Spanish labels. For example, "voz" selects the voice
   * button, and any value it does not recognise selects none.
   */
  private int getButtonToCheck(String type) {
    switch (type) {

      case "voice":
      case "voz":
        return R.id.button_voice;
      case "text":
      case "mensaje de texto":
        return R.id.button_text;
      default:
        return R.id.button_none;
    }
  }

  @Override
  public void onSuccess(String notificationType) {
    // First looks for a callback in the parent fragment, then in the activity, and only when none
    // was set. If none is found, the screen still closes.
    if (mNotificationCallback == null && getParentFragment() instanceof NotificationCallback) {
      mNotificationCallback = (NotificationCallback) getParentFragment();
    } else if (mNotificationCallback == null && getActivity() instanceof NotificationCallback) {
      mNotificationCallback = (NotificationCallback) getActivity();
    }
    if (mNotificationCallback != null) {
      mNotificationCallback.onNotificationTypeSelected(notificationType);
    }
    getCheckedActivity().onBackPressed();
  }

  @Override
  public void onError(String error) {
    AndroidUtils.showSnackBar(getCheckedActivity(), error);
  }

  @Override
  public void showLoadingIndicator() {
    showProgressBar(null);
  }

  @Override
  public void hideLoadingIndicator() {
    dismissProgressBar();
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

    // Turns the checked id back into a code. getNotificationType always returns the English form,
    // so an initial "voz" is saved as "voice".
    mNotificationType = getNotificationType(checkedId);
  }

  /**
   * This method returns the notification type from the button's id
   *
   * @param buttonId : id of button
   * @return notification type as String
   */
  private String getNotificationType(int buttonId) {

    switch (buttonId) {
      case R.id.button_voice:
        return "voice";
      case R.id.button_text:
        return "text";
      default:
        return "none";
    }
  }

  @Override
  public void onClick(View view) {

    switch (view.getId()) {
      case R.id.btn_save:
        // The presenter is called only when buttonClickedOnce() returns true. Cancel closes the
        // screen without saving.
        if (buttonClickedOnce()) {
          mPresenter.changeNotificationType(mNotificationType);
        }
        break;
      case R.id.btn_cancel:
        getCheckedActivity().onBackPressed();
        break;
    }
  }

  @Override
  protected int getViewLayout() {
    return R.layout.fragment_notification;
  }
}
