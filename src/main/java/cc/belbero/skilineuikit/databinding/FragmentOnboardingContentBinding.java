/*
 * Holds typed references to the views of the fragment_onboarding_content layout: a LinearLayout
 * root, one ImageView and two TextViews. Both inflate overloads lead into bind, which looks up
 * each child by id. bind either builds an instance or throws an exception naming the first id it
 * could not find. Callers read the public fields directly, and the fields never change once the
 * private constructor has set them.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.belbero.skilineuikit.R;

/**
 * View binding for fragment_onboarding_content.
 */
public final class FragmentOnboardingContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView textViewDescription;

  @NonNull
  public final android.widget.TextView textViewTitle;

  private FragmentOnboardingContentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imageView, @NonNull android.widget.TextView textViewDescription, @NonNull android.widget.TextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. When attachToParent is true the view is added afterwards, so parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_onboarding_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view. For
    // example, if textViewDescription is absent, the exception names its id, not textViewTitle.
    missingId: {
      id = R.id.imageView;
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      android.widget.TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      android.widget.TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentOnboardingContentBinding((android.widget.LinearLayout) rootView, imageView, textViewDescription, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
