package com.ixlevex.dreamjournal.utils;

public interface FilterRangeClick {
    /**
     * The argument is named displayedValue, while the method name says pos.
     */
    void sendPos(int displayedValue);
}
