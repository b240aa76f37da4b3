/*
 * Holds typed references to the order screen's views. These are a title row with a back icon, then
 * three selectable groups (all, mine, fans), each made of a LinearLayout, a TextView and a plain
 * View, then a ConstraintLayout, a MagicIndicator and a ViewPager. inflate loads the layout and
 * delegates to bind, which checks all fourteen ids in order. It either returns a complete binding
 * or throws for the first id that is missing.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaltevio.mall.module_mine.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the affiliate (other) orders screen.
 */
public final class ActivityMineAllOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other bindings here, the title bar is a plain LinearLayout rather than a TitleBar,
   * so TitleBar methods are not available on it.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAllOrder;

  @NonNull
  public final TextView tvAllOrder;

  /**
   * Each of the all, mine and fans groups holds a container, a label and a bare View, and the
   * fields follow that same order for every group.
   */
  @NonNull
  public final View viewAllOrder;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final View viewMyOrder;

  @NonNull
  public final LinearLayout llFansOrder;

  @NonNull
  public final TextView tvFansOrder;

  @NonNull
  public final View viewFansOrder;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final MagicIndicator tabOrder;

  @NonNull
  public final ViewPager vpOrder;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ActivityMineAllOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBar, @NonNull ImageView ivBack, @NonNull LinearLayout llAllOrder, @NonNull TextView tvAllOrder, @NonNull View viewAllOrder, @NonNull LinearLayout llMyOrder, @NonNull TextView tvMyOrder, @NonNull View viewMyOrder, @NonNull LinearLayout llFansOrder, @NonNull TextView tvFansOrder, @NonNull View viewFansOrder, @NonNull ConstraintLayout clOrder, @NonNull MagicIndicator tabOrder, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.llAllOrder = llAllOrder;
    this.tvAllOrder = tvAllOrder;
    this.viewAllOrder = viewAllOrder;
    this.llMyOrder = llMyOrder;
    this.tvMyOrder = tvMyOrder;
    this.viewMyOrder = viewMyOrder;
    this.llFansOrder = llFansOrder;
    this.tvFansOrder = tvFansOrder;
    this.viewFansOrder = viewFansOrder;
    this.clOrder = clOrder;
    this.tabOrder = tabOrder;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view bind received, typed as the layout's LinearLayout root.
    return rootView;
  }

  @NonNull
  public static ActivityMineAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually means the parent only supplies layout
    // params, and the add happens only when asked. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_mine_all_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAllOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking the view up, so after a break the id still names the
    // missing view. For example, a layout with no vp_order gives an error naming vp_order.
    missingId: {
      id = R.id.titleBar;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself.
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_all_order;
      LinearLayout llAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.view_all_order;
      View viewAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewAllOrder == null) {
        break missingId;
      }

      id = R.id.ll_my_order;
      LinearLayout llMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.view_my_order;
      View viewMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewMyOrder == null) {
        break missingId;
      }

      id = R.id.ll_fans_order;
      LinearLayout llFansOrder = ViewBindings.findChildViewById(rootView, id);
      if (llFansOrder == null) {
        break missingId;
      }

      id = R.id.tv_fans_order;
      TextView tvFansOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFansOrder == null) {
        break missingId;
      }

      id = R.id.view_fans_order;
      View viewFansOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewFansOrder == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.tab_order;
      MagicIndicator tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityMineAllOrderBinding((LinearLayout) rootView, titleBar, ivBack, llAllOrder, tvAllOrder, viewAllOrder, llMyOrder, tvMyOrder, viewMyOrder, llFansOrder, tvFansOrder, viewFansOrder, clOrder, tabOrder, vpOrder);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
