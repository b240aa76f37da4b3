/*
 * Gives typed access to the dialog_base_share layout: five LinearLayouts under a LinearLayout
 * root. inflate builds the layout and passes its root to bind. bind resolves ll_assistant,
 * ll_download_copy, ll_download_pic, ll_pyq and ll_wechat in that order and throws a
 * NullPointerException naming the first one absent; on success, all five go to the private
 * constructor.
 */
package com.zaltevio.mall.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.R;

/**
 * Binding for dialog_base_share: the share targets of the bottom share dialog, each a clickable
 * LinearLayout.
 */
public final class DialogBaseShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAssistant;

  @NonNull
  public final LinearLayout llDownloadCopy;

  @NonNull
  public final LinearLayout llDownloadPic;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llWechat;

  private DialogBaseShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAssistant,
      @NonNull LinearLayout llDownloadCopy, @NonNull LinearLayout llDownloadPic,
      @NonNull LinearLayout llPyq, @NonNull LinearLayout llWechat) {
    this.rootView = rootView;
    this.llAssistant = llAssistant;
    this.llDownloadCopy = llDownloadCopy;
    this.llDownloadPic = llDownloadPic;
    this.llPyq = llPyq;
    this.llWechat = llWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its parent's layout params without
    // adding it; the explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_base_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseShareBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id left at the ID that failed, so the
    // code after it can name that ID.
    missingId: {
      id = R.id.ll_assistant;
      LinearLayout llAssistant = ViewBindings.findChildViewById(rootView, id);
      if (llAssistant == null) {
        break missingId;
      }

      id = R.id.ll_download_copy;
      LinearLayout llDownloadCopy = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadCopy == null) {
        break missingId;
      }

      id = R.id.ll_download_pic;
      LinearLayout llDownloadPic = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadPic == null) {
        break missingId;
      }

      id = R.id.ll_pyq;
      LinearLayout llPyq = ViewBindings.findChildViewById(rootView, id);
      if (llPyq == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root class throws ClassCastException here.
      return new DialogBaseShareBinding((LinearLayout) rootView, llAssistant, llDownloadCopy,
          llDownloadPic, llPyq, llWechat);
    }
    // Example: if ll_pyq is absent, id is R.id.ll_pyq and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
