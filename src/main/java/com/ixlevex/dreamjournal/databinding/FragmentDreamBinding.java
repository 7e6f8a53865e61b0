/*
 * Holds the dream list fragment's views as final fields, set once in the constructor that
 * FragmentDreamBindingImpl calls. These are the floating action button, the empty-state image, the
 * main LinearLayout and the RecyclerView.
 */
package com.ixlevex.dreamjournal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the id'd views of fragment_dream as final fields, set once in the constructor.
 */
public abstract class FragmentDreamBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameters follow alphabetical field order, which is not the order of the slots the
   * subclass reads them from.
   */
  protected FragmentDreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatBtn, ImageView imgEmpty, LinearLayout linMain,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatBtn = floatBtn;
    this.imgEmpty = imgEmpty;
    this.linMain = linMain;
    this.recyclerView = recyclerView;
  }
}
