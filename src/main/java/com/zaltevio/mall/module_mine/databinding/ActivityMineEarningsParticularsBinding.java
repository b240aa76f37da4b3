/*
 * Holds typed references to the earnings records screen: a title bar, a MagicIndicator for the
 * tabs and a ViewPager for the pages. inflate loads the layout and hands it to bind. bind resolves
 * the three ids in order and either builds the binding or throws, naming the first id it did not
 * find.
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
import androidx.viewpager.widget.ViewPager;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.widget.TitleBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the earnings records screen (tabs by status).
 */
public final class ActivityMineEarningsParticularsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The binding connects nothing: the indicator and the pager are only stored, not linked to each
   * other.
   */
  @NonNull
  public final MagicIndicator tabEarnings;

  @NonNull
  public final ViewPager vpEarnings;

  private ActivityMineEarningsParticularsBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull MagicIndicator tabEarnings, @NonNull ViewPager vpEarnings) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabEarnings = tabEarnings;
    this.vpEarnings = vpEarnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineEarningsParticularsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are dropped at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineEarningsParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_earnings_particulars, parent, false);
    if (attachToParent) {
      // Runs only when asked; a null parent here would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineEarningsParticularsBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the return to the throw, with id naming the failed view; if only the
    // pager is missing, the message names vp_earnings.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tab_earnings;
      MagicIndicator tabEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tabEarnings == null) {
        break missingId;
      }

      id = R.id.vp_earnings;
      ViewPager vpEarnings = ViewBindings.findChildViewById(rootView, id);
      if (vpEarnings == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ActivityMineEarningsParticularsBinding((LinearLayout) rootView, titleBar, tabEarnings, vpEarnings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
