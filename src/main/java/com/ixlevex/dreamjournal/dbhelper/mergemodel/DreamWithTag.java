/*
 * Pairs a Room-embedded Dream with a tag name that Room ignores, and carries the pair between
 * screens as a Parcelable. Equality compares only dream ids, so an edited copy returned from
 * another activity still finds its old entry through indexOf. compareDreamDate orders lists by
 * dream date.
 */
package com.ixlevex.dreamjournal.dbhelper.mergemodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;
import androidx.room.Ignore;

import com.ixlevex.dreamjournal.dbhelper.dream.Dream;

import java.util.Comparator;
import java.util.Objects;

public class DreamWithTag implements Parcelable {
    /**
     * Room maps the Dream's columns straight into this object, so a query result row fills dream.
     */
    @Embedded
    Dream dream;

    /**
     * Not read from the database; callers set it, and it starts as "".
     */
    @Ignore
    String tagName="";


    public DreamWithTag() {
    }

    /**
     * Reads in the same order writeToParcel writes, dream then tag name; changing one order means
     * changing the other.
     */
    protected DreamWithTag(Parcel in) {
        dream = in.readParcelable(Dream.class.getClassLoader());
        tagName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dream, flags);
        dest.writeString(tagName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DreamWithTag> CREATOR = new Creator<DreamWithTag>() {
        @Override
        public DreamWithTag createFromParcel(Parcel in) {
            return new DreamWithTag(in);
        }

        @Override
        public DreamWithTag[] newArray(int size) {
            return new DreamWithTag[size];
        }
    };

    public Dream getDream() {
        return dream;
    }

    public void setDream(Dream dream) {
        this.dream = dream;
    }

    /**
     * Returns "" for null so search code can call toLowerCase on the result.
     */
    public String getTagName() {
        if (tagName==null)
            return "";

        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Only dream ids are compared; tag name and other dream fields are ignored. Both objects must
     * hold a non-null dream.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DreamWithTag that = (DreamWithTag) o;
        return dream.getDream_id().equals(that.dream.getDream_id());
    }

    @Override
    public int hashCode() {
        return Objects.hash(dream);
    }

    // Newest dream first
    public static Comparator<DreamWithTag> compareDreamDate = new Comparator<DreamWithTag>() {
        @Override
        public int compare(DreamWithTag model, DreamWithTag model2) {
            // Arguments are swapped for descending order: model date 100 and model2 date 200 give
            // a positive result, so model sorts after model2.
            return Long.compare(model2.getDream().getDate(), model.getDream().getDate());
        }
    };
}
