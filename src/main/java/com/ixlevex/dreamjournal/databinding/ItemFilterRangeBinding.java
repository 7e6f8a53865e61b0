package com.ixlevex.dreamjournal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of item_filter_range as final fields, set once in the constructor.
 */
public abstract class ItemFilterRangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtRanges;

  protected ItemFilterRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtRanges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtRanges = txtRanges;
  }
}
