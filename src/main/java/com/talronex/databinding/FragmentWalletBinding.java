package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.NonScrollableListView;
import com.talronex.ui.custom.TextViewRobotoMedium;
import com.talronex.ui.custom.TextViewRobotoRegular;

/**
 * Binding for fragment_wallet, rooted at a ScrollView. Twelve child views are required, and bind
 * fails on the first absent one.
 */
public final class FragmentWalletBinding implements ViewBinding {
  private final ScrollView rootView;

  public final Button btnAddPaymentOption;

  public final Button btnDone;

  public final NonScrollableListView lvPaymentCards;

  public final FrameLayout progressBarLayout;

  public final TextViewRobotoMedium tvBonus;

  public final TextViewRobotoMedium tvFund;

  public final TextViewRobotoRegular tvHeader;

  public final TextViewRobotoRegular tvHeaderBonus;

  public final TextViewRobotoRegular tvHeaderFund;

  public final TextViewRobotoRegular tvHeaderTotalBalance;

  public final TextViewRobotoMedium tvTotalBalance;

  public final TextViewRobotoRegular tvWallet;

  private FragmentWalletBinding(ScrollView rootView, Button btnAddPaymentOption, Button btnDone,
      NonScrollableListView lvPaymentCards, FrameLayout progressBarLayout,
      TextViewRobotoMedium tvBonus, TextViewRobotoMedium tvFund, TextViewRobotoRegular tvHeader,
      TextViewRobotoRegular tvHeaderBonus, TextViewRobotoRegular tvHeaderFund,
      TextViewRobotoRegular tvHeaderTotalBalance, TextViewRobotoMedium tvTotalBalance,
      TextViewRobotoRegular tvWallet) {
    this.rootView = rootView;
    this.btnAddPaymentOption = btnAddPaymentOption;
    this.btnDone = btnDone;
    this.lvPaymentCards = lvPaymentCards;
    this.progressBarLayout = progressBarLayout;
    this.tvBonus = tvBonus;
    this.tvFund = tvFund;
    this.tvHeader = tvHeader;
    this.tvHeaderBonus = tvHeaderBonus;
    this.tvHeaderFund = tvHeaderFund;
    this.tvHeaderTotalBalance = tvHeaderTotalBalance;
    this.tvTotalBalance = tvTotalBalance;
    this.tvWallet = tvWallet;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new view hierarchy. Call this in an inflation callback such as
   * {@link android.app.Activity#onCreate Activity.onCreate} or
   * the {@link android.app.Fragment#onCreateView Fragment.onCreateView}
   *
   * @param inflater Inflater to use to inflate the view
   */
  public static FragmentWalletBinding inflate(LayoutInflater inflater) {
    // A null parent drops the root's layout params from the XML, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new view hierarchy. Call this in an inflation callback such as
   * {@link android.app.Activity#onCreate Activity.onCreate} or
   * the {@link android.app.Fragment#onCreateView Fragment.onCreateView}
   *
   * @param inflater Inflater to use to inflate the view
   * @param parent The parent view for the new view hierarchy
   * @param attachToParent Whether to attach the new view hierarchy to the given parent
   */
  public static FragmentWalletBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False returns the layout root rather than the parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view hierarchy to this object, throwing an exception if a required view is
   * missing.
   *
   * @param rootView a view hierarchy to bind
   * @return An instance of {@link FragmentWalletBinding}
   */
  public static FragmentWalletBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, from btnAddPaymentOption to tvWallet. With twelve views, a
    // layout missing several needs repeated runs, because each run names only the first missing
    // one.
    missingId: {
      id = R.id.btnAddPaymentOption;
      Button btnAddPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPaymentOption == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.lvPaymentCards;
      // The lookup is cast to NonScrollableListView at this assignment. A plain ListView with this
      // id throws ClassCastException instead of being reported missing.
      NonScrollableListView lvPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (lvPaymentCards == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextViewRobotoMedium tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvFund;
      TextViewRobotoMedium tvFund = ViewBindings.findChildViewById(rootView, id);
      if (tvFund == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewRobotoRegular tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderBonus;
      TextViewRobotoRegular tvHeaderBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBonus == null) {
        break missingId;
      }

      id = R.id.tvHeaderFund;
      TextViewRobotoRegular tvHeaderFund = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFund == null) {
        break missingId;
      }

      id = R.id.tvHeaderTotalBalance;
      TextViewRobotoRegular tvHeaderTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTotalBalance == null) {
        break missingId;
      }

      id = R.id.tvTotalBalance;
      // tvTotalBalance is typed Medium while its header is Regular. Swapping the widget class in
      // the layout breaks the cast here.
      TextViewRobotoMedium tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextViewRobotoRegular tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Every child was found, but the root itself must still be a ScrollView or this cast throws.
      return new FragmentWalletBinding((ScrollView) rootView, btnAddPaymentOption, btnDone,
          lvPaymentCards, progressBarLayout, tvBonus, tvFund, tvHeader, tvHeaderBonus,
          tvHeaderFund, tvHeaderTotalBalance, tvTotalBalance, tvWallet);
    }
    // Resolves the first missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
