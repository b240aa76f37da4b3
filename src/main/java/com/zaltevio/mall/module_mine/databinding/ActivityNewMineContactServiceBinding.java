/*
 * Inflates or wraps the activity_new_mine_contact_service layout and holds a title bar and the
 * tv_service OfferTextView. Both inflate overloads hand the root to bind, which finds the two
 * children by ID and builds the binding only if both exist. Otherwise it throws, naming the first
 * one missing.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Binding for the contact-service screen.
 */
public final class ActivityNewMineContactServiceBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final OfferTextView tvService;

  private ActivityNewMineContactServiceBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull OfferTextView tvService) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach, so the root gets no parent layout parameters.
   */
  @NonNull
  public static ActivityNewMineContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; when attachToParent is true it is
   * added afterwards and must be non-null.
   */
  @NonNull
  public static ActivityNewMineContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_mine_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMineContactServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if titleBar is missing tv_service is never searched and
    // titleBar is the ID reported.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_service;
      OfferTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      return new ActivityNewMineContactServiceBinding((LinearLayout) rootView, titleBar, tvService);
    }
    // Reached only by a break; the ID is turned into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
