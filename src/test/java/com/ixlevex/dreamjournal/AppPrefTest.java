/*
 * Runs AppPref against the Robolectric application's context, checking that its two flags read
 * false until they are set and that the tag list reads back as it was stored.
 */
package com.ixlevex.dreamjournal;

import android.content.Context;

import com.ixlevex.dreamjournal.appPref.AppPref;
import com.ixlevex.dreamjournal.dbhelper.tags.TagModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppPrefTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void flagsAreFalseUntilSet() {
        assertFalse(AppPref.IsRateUs(context));
        assertFalse(AppPref.IsTermsAccept(context));
        AppPref.setIsRateUs(context, true);
        assertTrue(AppPref.IsRateUs(context));
        // Setting one flag leaves the other unchanged, so the two are stored apart.
        assertFalse(AppPref.IsTermsAccept(context));
        AppPref.setIsTermsAccept(context, true);
        assertTrue(AppPref.IsTermsAccept(context));
    }

    @Test
    public void tagListIsStoredAndEmptyBeforehand() {
        assertTrue(AppPref.getTagDetails(context).isEmpty());
        TagModel sea = new TagModel();
        sea.setDream_id("d1");
        sea.setName("sea");
        TagModel sky = new TagModel();
        sky.setName("sky");
        AppPref.setTagDetails(context, Arrays.asList(sea, sky));
        List<TagModel> stored = AppPref.getTagDetails(context);
        // List equality relies on TagModel.equals; the next check reads a field back directly.
        assertEquals(Arrays.asList(sea, sky), stored);
        // Only sea was given a dream id, so this checks that the field survives the round trip.
        assertEquals("d1", stored.get(0).getDream_id());
    }
}
