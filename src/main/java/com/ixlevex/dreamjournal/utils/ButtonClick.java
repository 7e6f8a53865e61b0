/*
 * Single no-argument callback, so a caller can pass a lambda to be run on a click.
 */
package com.ixlevex.dreamjournal.utils;

public interface ButtonClick {

    void onBtnClick();
}
