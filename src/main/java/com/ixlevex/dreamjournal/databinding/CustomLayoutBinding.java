package com.ixlevex.dreamjournal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of custom_layout as final fields, set once in the constructor.
 */
public abstract class CustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgDeleteTag;

  @NonNull
  public final TextView names;

  protected CustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgDeleteTag, TextView names) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeleteTag = imgDeleteTag;
    this.names = names;
  }
}
