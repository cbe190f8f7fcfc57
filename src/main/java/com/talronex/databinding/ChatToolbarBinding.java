/*
 * Binds the chat_toolbar layout, rooted at an AppBarLayout, to eight typed child views: a Toolbar,
 * two ImageViews, two TextViews, an EditText and two LinearLayouts. Both inflate overloads create
 * the view tree and pass it to bind. bind checks each required id in turn and calls the private
 * constructor only when all of them are found. The binding keeps nothing but these final
 * references, so it stays tied to the tree it was built from.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ChatToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView backChat;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final Toolbar chatToolbar;

  @NonNull
  public final TextView driverDesc;

  @NonNull
  public final ImageView imageUserPic;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout viewBack;

  @NonNull
  public final LinearLayout viewInfo;

  private ChatToolbarBinding(@NonNull AppBarLayout rootView, @NonNull ImageView backChat,
      @NonNull TextView chatName, @NonNull Toolbar chatToolbar, @NonNull TextView driverDesc,
      @NonNull ImageView imageUserPic, @NonNull EditText searchEdit,
      @NonNull LinearLayout viewBack, @NonNull LinearLayout viewInfo) {
    this.rootView = rootView;
    this.backChat = backChat;
    this.chatName = chatName;
    this.chatToolbar = chatToolbar;
    this.driverDesc = driverDesc;
    this.imageUserPic = imageUserPic;
    this.searchEdit = searchEdit;
    this.viewBack = viewBack;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attaching is done by hand below, while a non-null
    // parent still supplies layout params for the root. A true attachToParent with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.chat_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named after the labeled break.
    int id;
    // Lookups run in field order and stop at the first null, so if both chatName and searchEdit
    // are absent, only chatName is reported.
    missingId: {
      id = R.id.backChat;
      ImageView backChat = ViewBindings.findChildViewById(rootView, id);
      if (backChat == null) {
        break missingId;
      }

      id = R.id.chatName;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.chat_toolbar;
      Toolbar chatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbar == null) {
        break missingId;
      }

      id = R.id.driverDesc;
      TextView driverDesc = ViewBindings.findChildViewById(rootView, id);
      if (driverDesc == null) {
        break missingId;
      }

      id = R.id.image_user_pic;
      ImageView imageUserPic = ViewBindings.findChildViewById(rootView, id);
      if (imageUserPic == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.view_back;
      LinearLayout viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_info;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // The cast assumes an AppBarLayout root; a tree with another root type passed to bind fails
      // here with a ClassCastException.
      return new ChatToolbarBinding((AppBarLayout) rootView, backChat, chatName, chatToolbar,
          driverDesc, imageUserPic, searchEdit, viewBack, viewInfo);
    }
    // Reached only by a break, with id still set to the failed lookup: a missing driverDesc gives
    // a message ending in a name of the form package:id/driverDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
