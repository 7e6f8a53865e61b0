/*
 * Gives a mood item's two images and its name label to adapters as typed fields, filled once by a
 * subclass through the protected constructor.
 */
package com.ixlevex.dreamjournal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of item_mood as final fields, set once in the constructor.
 */
public abstract class ItemMoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgRing;

  @NonNull
  public final TextView names;

  /**
   * Arguments arrive in field order: imageView, imgRing, then names.
   */
  protected ItemMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imgRing, TextView names) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgRing = imgRing;
    this.names = names;
  }
}
