// The view binding of layout activity_module2_feedbacks, written as the view binding generator writes it.
package com.teldano.lib_module2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldano.lib_module2.R;

/**
 * Holds the views of the feedback layout as final fields, all resolved once in bind;
 * FeedbackAboutTest types the message and contact into etYj and etP through an activity's binding
 * field, then clicks tvSubmit.
 */
public final class ActivityModule2FeedbacksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included title bar is bound as a nested ItemTopTitleBinding, so its back button and title
   * are reached as top.ivBack and top.tvTitle, and the test reads the screen title from
   * top.tvTitle.
   */
  @NonNull
  public final ItemTopTitleBinding top;

  @NonNull
  public final EditText etYj;

  @NonNull
  public final EditText etP;

  @NonNull
  public final TextView tvSubmit;

  private ActivityModule2FeedbacksBinding(@NonNull LinearLayout rootView, @NonNull ItemTopTitleBinding top, @NonNull EditText etYj, @NonNull EditText etP, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.top = top;
    this.etYj = etYj;
    this.etP = etP;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModule2FeedbacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, with parent used only for layout params, and is added
   * afterwards when attachToParent is true; a true flag with a null parent throws from addView.
   */
  @NonNull
  public static ActivityModule2FeedbacksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_module2_feedbacks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModule2FeedbacksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The view found under R.id.top is treated as the root of the title layout, so it must be a
      // RelativeLayout holding iv_back and tv_title, or this nested bind throws before the
      // feedback fields are looked up.
      ItemTopTitleBinding binding_top = ItemTopTitleBinding.bind(top);

      id = R.id.et_yj;
      EditText etYj = ViewBindings.findChildViewById(rootView, id);
      if (etYj == null) {
        break missingId;
      }

      id = R.id.et_p;
      EditText etP = ViewBindings.findChildViewById(rootView, id);
      if (etP == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityModule2FeedbacksBinding((LinearLayout) rootView, binding_top, etYj, etP, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
