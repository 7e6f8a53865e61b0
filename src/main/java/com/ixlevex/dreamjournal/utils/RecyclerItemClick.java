/*
 * Click callbacks: an int resource, a mood image with its index, and a tag position to remove.
 */
package com.ixlevex.dreamjournal.utils;

import android.widget.ImageView;

public interface RecyclerItemClick {

    void clickRecycler(int newDreamRes);

    void clickMoodImage(ImageView imageView, int moodIndex);

    void clickToRemoveTag(int pos);
}
