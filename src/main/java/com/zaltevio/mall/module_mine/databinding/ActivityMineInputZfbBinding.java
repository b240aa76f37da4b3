/*
 * Inflates activity_mine_input_zfb and binds its LinearLayout root with four required children: a
 * TitleBar, the EditTexts et_name and et_account, and the OfferTextView tv_submit. inflate
 * produces the tree and hands it to bind. bind either returns a binding whose every field is set
 * or throws.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Binding for binding an Alipay account.
 */
public final class ActivityMineInputZfbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etAccount;

  /**
   * OfferTextView is a project widget; bind resolves it by id like the standard views and casts
   * the result to this type.
   */
  @NonNull
  public final OfferTextView tvSubmit;

  private ActivityMineInputZfbBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull EditText etName, @NonNull EditText etAccount, @NonNull OfferTextView tvSubmit) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.etName = etName;
    this.etAccount = etAccount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInputZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInputZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is left to the next step, so the returned
    // view stays the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_mine_input_zfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInputZfbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Lookups run top to bottom: et_name is checked only after titleBar is found, and a failure
      // at any step skips the rest.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      OfferTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityMineInputZfbBinding((LinearLayout) rootView, titleBar, etName, etAccount, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the id name, ending in id/et_account when only that view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
