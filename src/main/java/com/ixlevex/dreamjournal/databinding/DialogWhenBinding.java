/*
 * Holds the when-dialog's radio group, four radio buttons and cancel/OK containers as final
 * fields. The constructor stores them once, and DialogWhenBindingImpl calls it with each view
 * taken from its slot.
 */
package com.ixlevex.dreamjournal.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of dialog_when as final fields, set once in the constructor.
 */
public abstract class DialogWhenBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdAfternoon;

  @NonNull
  public final RadioButton rdEvening;

  @NonNull
  public final RadioButton rdMorning;

  @NonNull
  public final RadioButton rdNight;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlOk;

  /**
   * Parameters are in alphabetical order, so the four RadioButtons come as afternoon, evening,
   * morning, night. Callers must follow this order, because a swap still compiles.
   */
  protected DialogWhenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton rdAfternoon, RadioButton rdEvening, RadioButton rdMorning,
      RadioButton rdNight, RelativeLayout rlCancel, RelativeLayout rlOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rdAfternoon = rdAfternoon;
    this.rdEvening = rdEvening;
    this.rdMorning = rdMorning;
    this.rdNight = rdNight;
    this.rlCancel = rlCancel;
    this.rlOk = rlOk;
  }
}
