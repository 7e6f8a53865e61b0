/*
 * Single-method callback that hands an int position to its listener.
 */
package com.ixlevex.dreamjournal.utils;

public interface FilterRangeClick {
    void sendPos(int pos);
}
