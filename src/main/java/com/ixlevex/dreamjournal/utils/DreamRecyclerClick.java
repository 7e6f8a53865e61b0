package com.ixlevex.dreamjournal.utils;

public interface DreamRecyclerClick {
    /**
     * Only an int type is passed; implementers decide which values they act on.
     */
    void onDreamsCLick(int type);
}
