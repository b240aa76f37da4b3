/*
 * Binds the share-details layout to typed view references. inflate builds the view tree from
 * R.layout.activity_home_share_details and hands its root to bind. bind looks up twenty-six child
 * views by id and passes them, with the root, to the private constructor. The resulting object
 * holds only final references and no other state, so it is ready to read as soon as inflate or
 * bind returns. bind either returns a complete binding or throws; it never returns a partly filled
 * one.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.custom_view.TagTextView;
import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Immutable holder of the view references for one inflated copy of the layout. Inflating the
 * layout twice gives two independent bindings, each pointing at its own view tree.
 */
public final class ActivityHomeShareDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. Its type is ConstraintLayout because bind casts the root it is given
   * to that class, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on holds the view whose id matches its name, as found under
   * rootView by bind. All of them are final and set once by the constructor.
   */
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final OfferLinearLayout llBottom;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llDownloadPic;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final OfferTextView tvAll;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final OfferTextView tvCopyContent;

  @NonNull
  public final TextView tvCopyInvite;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final OfferTextView tvInviteCode;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSelectNumber;

  @NonNull
  public final TagTextView tvShopName;

  @NonNull
  public final TextView tvTicketMoney;

  @NonNull
  public final TextView tvTicketSymbol;

  @NonNull
  public final TextView tvTicketTip;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a non-null view. That is what makes the NonNull annotations on the fields
   * hold.
   */
  private ActivityHomeShareDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCode, @NonNull ImageView ivShareIcon,
      @NonNull OfferLinearLayout llBottom, @NonNull LinearLayout llCommission,
      @NonNull LinearLayout llDownloadPic, @NonNull LinearLayout llPyq, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llWechat, @NonNull RecyclerView recycler, @NonNull TitleBar titleBar,
      @NonNull OfferTextView tvAll, @NonNull TextView tvCommission, @NonNull TextView tvContent,
      @NonNull OfferTextView tvCopyContent, @NonNull TextView tvCopyInvite,
      @NonNull TextView tvCopyLink, @NonNull OfferTextView tvInviteCode, @NonNull TextView tvLink,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSalesVolume,
      @NonNull TextView tvSelectNumber, @NonNull TagTextView tvShopName,
      @NonNull TextView tvTicketMoney, @NonNull TextView tvTicketSymbol,
      @NonNull TextView tvTicketTip, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivShareIcon = ivShareIcon;
    this.llBottom = llBottom;
    this.llCommission = llCommission;
    this.llDownloadPic = llDownloadPic;
    this.llPyq = llPyq;
    this.llShare = llShare;
    this.llWechat = llWechat;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvCommission = tvCommission;
    this.tvContent = tvContent;
    this.tvCopyContent = tvCopyContent;
    this.tvCopyInvite = tvCopyInvite;
    this.tvCopyLink = tvCopyLink;
    this.tvInviteCode = tvInviteCode;
    this.tvLink = tvLink;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSelectNumber = tvSelectNumber;
    this.tvShopName = tvShopName;
    this.tvTicketMoney = tvTicketMoney;
    this.tvTicketSymbol = tvTicketSymbol;
    this.tvTicketTip = tvTicketTip;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the same root view that was given to bind. It is the view a caller attaches or
   * displays; the other fields are all descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. Because the parent is null, the inflater has no parent whose
   * layout parameters it could apply to the root, and nothing is attached.
   */
  @NonNull
  public static ActivityHomeShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. If attachToParent is true, parent must be
   * non-null, because it is dereferenced to add the view. With a null parent and false, this
   * behaves like the one-argument form.
   */
  @NonNull
  public static ActivityHomeShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attachToRoot false. This way inflate returns the layout's
    // own root rather than parent, so bind receives the ConstraintLayout it expects. Passing
    // parent still lets the inflater generate layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_home_share_details, parent, false);
    // Attaching happens only after inflation, and only on request. The root therefore ends up in
    // parent with the layout parameters produced by inflating against it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeShareDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any lookup that returns null breaks out of this labeled block and skips the constructor
    // call. Execution then falls through to the error path with id still holding the id that
    // failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. With several views missing,
      // only the earliest in this sequence is reported. findChildViewById searches the children of
      // rootView, not rootView itself.
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      OfferLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_commission;
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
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

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      OfferTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy_content;
      OfferTextView tvCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyContent == null) {
        break missingId;
      }

      id = R.id.tv_copy_invite;
      TextView tvCopyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyInvite == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      OfferTextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_select_number;
      TextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TagTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_money;
      TextView tvTicketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketMoney == null) {
        break missingId;
      }

      id = R.id.tv_ticket_symbol;
      TextView tvTicketSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSymbol == null) {
        break missingId;
      }

      id = R.id.tv_ticket_tip;
      TextView tvTicketTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTip == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout, even though every child was found.
      return new ActivityHomeShareDetailsBinding((ConstraintLayout) rootView, ivCode, ivShareIcon,
          llBottom, llCommission, llDownloadPic, llPyq, llShare, llWechat, recycler, titleBar, tvAll,
          tvCommission, tvContent, tvCopyContent, tvCopyInvite, tvCopyLink, tvInviteCode, tvLink,
          tvOriginalPrice, tvSalesVolume, tvSelectNumber, tvShopName, tvTicketMoney, tvTicketSymbol,
          tvTicketTip, tvTotal);
    }
    // Turns the failed id into its full resource name in the usual package:type/entry form. For
    // example, if tv_link is the first missing view, the message ends in a name of the form
    // package:id/tv_link.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException naming the id. The caller gets an
    // exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
