// The view binding of layout fragment_module2_weather, written as the view binding generator writes it.
package com.teldano.lib_module2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldano.lib_module2.R;

/**
 * Holds the 14 views of the weather layout under a FrameLayout root, the only binding here whose
 * root is not a LinearLayout or RelativeLayout, so getRoot returns a FrameLayout.
 */
public final class FragmentModule2WeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWd;

  @NonNull
  public final ImageView ivTq;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * ll15 comes from the id ll_15, with the underscore dropped the way other ids are camel-cased,
   * while the two list fields keep their ids' spelling unchanged.
   */
  @NonNull
  public final LinearLayout ll15;

  @NonNull
  public final RecyclerView mRecyclerView15;

  private FragmentModule2WeatherBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg, @NonNull TextView tvCity, @NonNull LinearLayout ll1, @NonNull TextView tvWeek, @NonNull TextView tvWd, @NonNull ImageView ivTq, @NonNull TextView tvAir, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout ll15, @NonNull RecyclerView mRecyclerView15) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvCity = tvCity;
    this.ll1 = ll1;
    this.tvWeek = tvWeek;
    this.tvWd = tvWd;
    this.ivTq = ivTq;
    this.tvAir = tvAir;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.mRecyclerView = mRecyclerView;
    this.ll15 = ll15;
    this.mRecyclerView15 = mRecyclerView15;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and nothing is attached.
   */
  @NonNull
  public static FragmentModule2WeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and then added by hand when attachToParent is true, so
   * the returned binding is the same whichever branch runs; a true flag with a null parent throws
   * from addView.
   */
  @NonNull
  public static FragmentModule2WeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_module2_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when several are absent: if both tv_week and tv4 are
   * missing, the check for tv_week comes first and breaks out of the block, and the message names
   * tv_week only.
   */
  @NonNull
  public static FragmentModule2WeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      // Each lookup result is typed by its assignment, so a view of another class under this id
      // fails here with ClassCastException rather than with the missing-view message.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_wd;
      TextView tvWd = ViewBindings.findChildViewById(rootView, id);
      if (tvWd == null) {
        break missingId;
      }

      id = R.id.iv_tq;
      ImageView ivTq = ViewBindings.findChildViewById(rootView, id);
      if (ivTq == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_15;
      LinearLayout ll15 = ViewBindings.findChildViewById(rootView, id);
      if (ll15 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView15;
      RecyclerView mRecyclerView15 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView15 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout and the binding built only when all 14 views are found.
      // The binding keeps those same view objects, so changes made through its fields act on the
      // inflated hierarchy.
      return new FragmentModule2WeatherBinding((FrameLayout) rootView, ivBg, tvCity, ll1, tvWeek, tvWd, ivTq, tvAir, tv1, tv2, tv3, tv4, mRecyclerView, ll15, mRecyclerView15);
    }
    // The id is resolved to its full resource name, for example one ending in id/iv_bg, and the
    // NullPointerException message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
