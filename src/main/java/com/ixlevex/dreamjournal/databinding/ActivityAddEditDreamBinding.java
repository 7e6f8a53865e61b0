/*
 * Gives typed access to the views of the activity_add_edit_dream layout: text fields, two lists,
 * four switches, images, several containers, a floating button, and the toolbar included as its
 * own ToolbarBinding. Callers get an instance from an inflate overload, or from bind on an already
 * inflated root view. Every overload ends in ViewDataBinding, which chooses the concrete subclass
 * and fills the final fields through the protected constructor. The fields are set once, so each
 * one refers to the same view for the life of the binding.
 */
package com.ixlevex.dreamjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevex.dreamjournal.R;

public abstract class ActivityAddEditDreamBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewImage;

  @NonNull
  public final EditText etDreamAbout;

  @NonNull
  public final EditText etDreamName;

  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout imgDreamImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linCalendar;

  @NonNull
  public final LinearLayout linTimepicker;

  @NonNull
  public final RecyclerView recyclerFeltImages;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Switch switchAwakening;

  @NonNull
  public final Switch switchLucid;

  @NonNull
  public final Switch switchNightMare;

  @NonNull
  public final Switch switchRecurring;

  @NonNull
  public final LinearLayout textWhen;

  /**
   * Nested binding for the included toolbar layout. It keeps its own dirty state and is refreshed
   * through this binding.
   */
  @NonNull
  public final ToolbarBinding tools;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtWhen;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The subclass passes 1,
   * for the toolbar.
   */
  protected ActivityAddEditDreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnViewImage, EditText etDreamAbout, EditText etDreamName,
      FloatingActionButton floatBtn, ImageView imgAdd, LinearLayout imgDreamImage,
      ImageView ivDelete, ImageView ivLogo, LinearLayout linCalendar, LinearLayout linTimepicker,
      RecyclerView recyclerFeltImages, RecyclerView recyclerView, RelativeLayout rlLogo,
      ScrollView scroll, Switch switchAwakening, Switch switchLucid, Switch switchNightMare,
      Switch switchRecurring, LinearLayout textWhen, ToolbarBinding tools, TextView txtDate,
      TextView txtTime, TextView txtWhen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewImage = btnViewImage;
    this.etDreamAbout = etDreamAbout;
    this.etDreamName = etDreamName;
    this.floatBtn = floatBtn;
    this.imgAdd = imgAdd;
    this.imgDreamImage = imgDreamImage;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.linCalendar = linCalendar;
    this.linTimepicker = linTimepicker;
    this.recyclerFeltImages = recyclerFeltImages;
    this.recyclerView = recyclerView;
    this.rlLogo = rlLogo;
    this.scroll = scroll;
    this.switchAwakening = switchAwakening;
    this.switchLucid = switchLucid;
    this.switchNightMare = switchNightMare;
    this.switchRecurring = switchRecurring;
    this.textWhen = textWhen;
    this.tools = tools;
    // Registers the toolbar binding as a child, so a rebind the toolbar requests is scheduled
    // through this binding rather than on its own.
    setContainedBinding(this.tools);
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.txtWhen = txtWhen;
  }

  /**
   * Uses the default binding component. With attachToRoot true the layout's root is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddEditDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditDreamBinding>inflateInternal(inflater, R.layout.activity_add_edit_dream, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view has no layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static ActivityAddEditDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditDreamBinding>inflateInternal(inflater, R.layout.activity_add_edit_dream, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_edit_dream layout. The layout id passed
   * below selects the matching binding class.
   */
  public static ActivityAddEditDreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditDreamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddEditDreamBinding)bind(component, view, R.layout.activity_add_edit_dream);
  }
}
