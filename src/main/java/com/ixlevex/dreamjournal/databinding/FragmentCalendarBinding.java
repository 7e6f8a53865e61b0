package com.ixlevex.dreamjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the id'd views of fragment_calendar as final fields, set once in the constructor.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
