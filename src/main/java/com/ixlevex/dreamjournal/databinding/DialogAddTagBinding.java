/*
 * Gives the tag dialog typed handles to its five views. These are the text field, the addfrom
 * label, the RecyclerView, and the cancel and OK containers. Each is final and set only once, by
 * the constructor that DialogAddTagBindingImpl calls.
 */
package com.ixlevex.dreamjournal.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the id'd views of dialog_add_tag as final fields, set once in the constructor.
 */
public abstract class DialogAddTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView addfrom;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final RecyclerView recyclerAddFromDescription;

  @NonNull
  public final RelativeLayout relCancel;

  @NonNull
  public final RelativeLayout relOk;

  /**
   * The parameters come in alphabetical field order. Both RelativeLayouts share a type, so
   * swapping them would still compile but would attach the cancel and OK views the wrong way
   * round.
   */
  protected DialogAddTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addfrom, EditText etTag, RecyclerView recyclerAddFromDescription,
      RelativeLayout relCancel, RelativeLayout relOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addfrom = addfrom;
    this.etTag = etTag;
    this.recyclerAddFromDescription = recyclerAddFromDescription;
    this.relCancel = relCancel;
    this.relOk = relOk;
  }
}
