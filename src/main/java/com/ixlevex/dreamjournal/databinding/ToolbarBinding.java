/*
 * Gives the toolbar, its title text and its menu text to the screens that use the layout, as typed
 * non-null fields. A subclass sets each field once through the protected constructor.
 */
package com.ixlevex.dreamjournal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of toolbar as final fields, set once in the constructor.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivMenu;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters run ivMenu, toolBarText, then toolbar, the field order above.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivMenu, TextView toolBarText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
  }
}
