package com.ixlevex.dreamjournal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds item_button, which has no id'd views, so it holds no fields.
 */
public abstract class ItemButtonBinding extends ViewDataBinding {
  protected ItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
