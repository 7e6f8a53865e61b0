/*
 * Holds the three TextViews of dialog_delete_dream as final, non-null fields that
 * DialogDeleteDreamBindingImpl fills once.
 */
package com.ixlevex.dreamjournal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of dialog_delete_dream as final fields, set once in the constructor.
 */
public abstract class DialogDeleteDreamBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  /**
   * All three parameters are TextViews, so only their order ties each view to its field name.
   */
  protected DialogDeleteDreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCamera, TextView txtCancel, TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCamera = txtCamera;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }
}
