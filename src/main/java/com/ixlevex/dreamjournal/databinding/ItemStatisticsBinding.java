package com.ixlevex.dreamjournal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of item_statistics as final fields, set once in the constructor.
 */
public abstract class ItemStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView names;

  protected ItemStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView names) {
    super(_bindingComponent, _root, _localFieldCount);
    this.names = names;
  }
}
