/*
 * Abstract data-binding base for fragment_media, holding a FrameLayout, an error TextView and the
 * bindable MediaViewModel variable. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with the fragment_media layout and the default or supplied
 * component, and bind wraps an existing view the same way. The object returned is a concrete
 * subclass such as FragmentMediaBindingImpl, which implements setViewModel, so callers work
 * through this type.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.belbero.skilineuikit.R;

/**
 * Data-binding base for fragment_media.
 */
public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.TextView textViewError;

  /**
   * Null until setViewModel stores a value; getViewModel only reads it, and the subclass updates
   * it together with its dirty flags.
   */
  @Bindable
  protected cc.belbero.skilineuikit.screens.media.MediaViewModel mViewModel;

  protected FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout,
      android.widget.TextView textViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.textViewError = textViewError;
  }

  public abstract void setViewModel(@Nullable cc.belbero.skilineuikit.screens.media.MediaViewModel viewModel);

  @Nullable
  public cc.belbero.skilineuikit.screens.media.MediaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; the deprecated
    // four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null root, attachToRoot false), matching inflate(inflater, null, false).
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  public static FragmentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_media; the layout id tells the library
    // which binding class to build.
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
