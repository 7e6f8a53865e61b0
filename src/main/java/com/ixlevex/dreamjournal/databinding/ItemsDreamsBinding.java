/*
 * Gives a dream list row's date texts, title, description, mood image and nested list to its
 * adapter as typed, non-null fields. A subclass sets each field once through the protected
 * constructor.
 */
package com.ixlevex.dreamjournal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the id'd views of items_dreams as final fields, set once in the constructor.
 */
public abstract class ItemsDreamsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moodImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtDreamAbout;

  @NonNull
  public final TextView txtDreamName;

  @NonNull
  public final TextView txtMonth;

  /**
   * Parameters are in alphabetical order of field name, not layout order, so callers must pass
   * moodImage first and txtMonth last.
   */
  protected ItemsDreamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moodImage, RecyclerView recycler, TextView txtDay, TextView txtDreamAbout,
      TextView txtDreamName, TextView txtMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moodImage = moodImage;
    this.recycler = recycler;
    this.txtDay = txtDay;
    this.txtDreamAbout = txtDreamAbout;
    this.txtDreamName = txtDreamName;
    this.txtMonth = txtMonth;
  }
}
