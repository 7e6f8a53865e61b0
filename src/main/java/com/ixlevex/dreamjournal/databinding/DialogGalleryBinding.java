package com.ixlevex.dreamjournal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of dialog_gallery as final fields, set once in the constructor.
 */
public abstract class DialogGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtGallery;

  protected DialogGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCamera, TextView txtGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCamera = txtCamera;
    this.txtGallery = txtGallery;
  }
}
