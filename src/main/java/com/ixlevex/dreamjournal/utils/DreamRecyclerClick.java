/*
 * Callback that reports the int position of a clicked dream item.
 */
package com.ixlevex.dreamjournal.utils;

public interface DreamRecyclerClick {
    void onDreamsClick(int pos);
}
