// The view binding of layout fragment_module2_horoscope, written as the view binding generator writes it.
package com.teldano.lib_module2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldano.lib_module2.R;

/**
 * Holds the 27 views of the horoscope layout. HoroscopeTest drives the screen entirely through
 * these fields: it clicks tv2 to open the sign picker, and rl1 to rl5 to switch between the parts
 * of the reading.
 */
public final class FragmentModule2HoroscopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids with underscores removed and camel case applied, so ll_zx becomes
   * llZx and iv_zx_big becomes ivZxBig; ids already in camel case, such as mNSV, keep their
   * spelling.
   */
  @NonNull
  public final LinearLayout llZx;

  @NonNull
  public final ImageView ivZxBig;

  /**
   * Shows the chosen sign's name. HoroscopeTest expects a prompt here before any pick, and the
   * saved name after a pick or a relaunch.
   */
  @NonNull
  public final TextView tvXz;

  /**
   * HoroscopeTest expects this to stay visible when the picker is confirmed with no sign chosen.
   */
  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tv2;

  /**
   * Scroll container that HoroscopeTest expects to be visible once a sign has been picked.
   */
  @NonNull
  public final NestedScrollView mNSV;

  /**
   * rl1 to rl5 are the clickable tabs and iv1 to iv5 the views toggled with them; in
   * HoroscopeTest, clicking rl2 leaves only iv2 visible among the first three.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final ImageView iv5;

  /**
   * tv and tv3 carry two single values of the reading. HoroscopeTest sees tv change from 7 to 8 on
   * the rl2 tab, sees both hidden on the rl3 and rl4 tabs, and sees both visible again after rl1.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv3;

  /**
   * Each RatingBar is paired with the TextView declared after it, from mRB with tvAq through mRB3
   * with tvZh; the test expects ratings such as 4, 3.5, 3 and 4 beside the texts 80%, 70%, 60% and
   * 80%.
   */
  @NonNull
  public final RatingBar mRB;

  @NonNull
  public final TextView tvAq;

  @NonNull
  public final RatingBar mRB1;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final RatingBar mRB2;

  @NonNull
  public final TextView tvCf;

  @NonNull
  public final RatingBar mRB3;

  @NonNull
  public final TextView tvZh;

  /**
   * The multi-line text of the selected tab. HoroscopeTest treats it becoming non-empty as the
   * sign's data having loaded, and expects it to stay empty when a tab is clicked before any sign
   * is chosen.
   */
  @NonNull
  public final TextView tvMsg;

  private FragmentModule2HoroscopeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llZx, @NonNull ImageView ivZxBig, @NonNull TextView tvXz, @NonNull RelativeLayout rlCheck, @NonNull TextView tv2, @NonNull NestedScrollView mNSV, @NonNull RelativeLayout rl1, @NonNull ImageView iv1, @NonNull RelativeLayout rl2, @NonNull ImageView iv2, @NonNull RelativeLayout rl3, @NonNull ImageView iv3, @NonNull RelativeLayout rl4, @NonNull ImageView iv4, @NonNull RelativeLayout rl5, @NonNull ImageView iv5, @NonNull TextView tv, @NonNull TextView tv3, @NonNull RatingBar mRB, @NonNull TextView tvAq, @NonNull RatingBar mRB1, @NonNull TextView tvSy, @NonNull RatingBar mRB2, @NonNull TextView tvCf, @NonNull RatingBar mRB3, @NonNull TextView tvZh, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.llZx = llZx;
    this.ivZxBig = ivZxBig;
    this.tvXz = tvXz;
    this.rlCheck = rlCheck;
    this.tv2 = tv2;
    this.mNSV = mNSV;
    this.rl1 = rl1;
    this.iv1 = iv1;
    this.rl2 = rl2;
    this.iv2 = iv2;
    this.rl3 = rl3;
    this.iv3 = iv3;
    this.rl4 = rl4;
    this.iv4 = iv4;
    this.rl5 = rl5;
    this.iv5 = iv5;
    this.tv = tv;
    this.tv3 = tv3;
    this.mRB = mRB;
    this.tvAq = tvAq;
    this.mRB1 = mRB1;
    this.tvSy = tvSy;
    this.mRB2 = mRB2;
    this.tvCf = tvCf;
    this.mRB3 = mRB3;
    this.tvZh = tvZh;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModule2HoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads end in bind, so every way of creating this binding checks that all 27
   * views are present.
   */
  @NonNull
  public static FragmentModule2HoroscopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_module2_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 27 lookups in declaration order and stops at the first absent id. The labelled block lets
   * every failure share one throw, with id still holding the id that was being looked up.
   */
  @NonNull
  public static FragmentModule2HoroscopeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_zx;
      // findChildViewById searches the root's descendants and never matches the root itself, so an
      // id placed on the root layout would count as missing.
      LinearLayout llZx = ViewBindings.findChildViewById(rootView, id);
      if (llZx == null) {
        break missingId;
      }

      id = R.id.iv_zx_big;
      ImageView ivZxBig = ViewBindings.findChildViewById(rootView, id);
      if (ivZxBig == null) {
        break missingId;
      }

      id = R.id.tv_xz;
      TextView tvXz = ViewBindings.findChildViewById(rootView, id);
      if (tvXz == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.mNSV;
      NestedScrollView mNSV = ViewBindings.findChildViewById(rootView, id);
      if (mNSV == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.mRB;
      RatingBar mRB = ViewBindings.findChildViewById(rootView, id);
      if (mRB == null) {
        break missingId;
      }

      id = R.id.tv_aq;
      TextView tvAq = ViewBindings.findChildViewById(rootView, id);
      if (tvAq == null) {
        break missingId;
      }

      id = R.id.mRB1;
      RatingBar mRB1 = ViewBindings.findChildViewById(rootView, id);
      if (mRB1 == null) {
        break missingId;
      }

      id = R.id.tv_sy;
      TextView tvSy = ViewBindings.findChildViewById(rootView, id);
      if (tvSy == null) {
        break missingId;
      }

      id = R.id.mRB2;
      RatingBar mRB2 = ViewBindings.findChildViewById(rootView, id);
      if (mRB2 == null) {
        break missingId;
      }

      id = R.id.tv_cf;
      TextView tvCf = ViewBindings.findChildViewById(rootView, id);
      if (tvCf == null) {
        break missingId;
      }

      id = R.id.mRB3;
      RatingBar mRB3 = ViewBindings.findChildViewById(rootView, id);
      if (mRB3 == null) {
        break missingId;
      }

      id = R.id.tv_zh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new FragmentModule2HoroscopeBinding((LinearLayout) rootView, llZx, ivZxBig, tvXz, rlCheck, tv2, mNSV, rl1, iv1, rl2, iv2, rl3, iv3, rl4, iv4, rl5, iv5, tv, tv3, mRB, tvAq, mRB1, tvSy, mRB2, tvCf, mRB3, tvZh, tvMsg);
    }
    // getResourceName turns the numeric id back into a package:id/name string, so a missing tv_msg
    // is reported by its name rather than its number; an id unknown to the resources would make
    // this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
