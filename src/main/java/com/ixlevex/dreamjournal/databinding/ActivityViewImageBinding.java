/*
 * Gives typed access to the activity_view_image layout: one ImageView and the included toolbar as
 * a nested ToolbarBinding. The inflate and bind overloads all go through ViewDataBinding, which
 * picks the subclass that fills these two final fields once.
 */
package com.ixlevex.dreamjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.dreamjournal.R;

public abstract class ActivityViewImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ToolbarBinding tools;

  protected ActivityViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgView, ToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
    this.tools = tools;
    // Registers the toolbar as a child binding, so its rebind requests are scheduled through this
    // binding.
    setContainedBinding(this.tools);
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, R.layout.activity_view_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, R.layout.activity_view_image, null, false, component);
  }

  public static ActivityViewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_view_image layout. The layout id selects
    // the binding class.
    return (ActivityViewImageBinding)bind(component, view, R.layout.activity_view_image);
  }
}
