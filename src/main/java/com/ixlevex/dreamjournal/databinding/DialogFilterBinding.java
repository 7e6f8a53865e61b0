/*
 * Holds the filter dialog's RecyclerView and its cancel and OK containers. They are final fields,
 * set once by DialogFilterBindingImpl's call to the constructor.
 */
package com.ixlevex.dreamjournal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the id'd views of dialog_filter as final fields, set once in the constructor.
 */
public abstract class DialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerFilterRange;

  @NonNull
  public final RelativeLayout relCancel;

  @NonNull
  public final RelativeLayout relOk;

  /**
   * relCancel and relOk share a type, so their order in this constructor is the only thing that
   * keeps them apart.
   */
  protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerFilterRange, RelativeLayout relCancel, RelativeLayout relOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerFilterRange = recyclerFilterRange;
    this.relCancel = relCancel;
    this.relOk = relOk;
  }
}
