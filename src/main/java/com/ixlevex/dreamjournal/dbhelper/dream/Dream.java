/*
 * Maps one row of `dreamtable` to an object keyed by `dream_id`, and flattens the same fields into
 * an Android `Parcel` so a dream can be passed between components. The parcel constructor and
 * `writeToParcel` must handle the fields in the same order. Equality and hashing use only the id,
 * so two dreams with the same id but different content count as equal.
 */
package com.ixlevex.dreamjournal.dbhelper.dream;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "dreamtable")
public class Dream implements Parcelable {
    /*
    * tags -separate table
    *
    * */

    @NonNull
    @PrimaryKey
    String dream_id;

    String dream_name;

    String dream_about;

    /**
     * Stored in an INTEGER column. The DAO sorts and range-filters on it, so larger values sort as
     * later dreams.
     */
    long date;

    int moodPosition;

    String imageFromGallery;

    int type;

    /**
     * Each boolean is stored as 0 or 1 in an INTEGER NOT NULL column.
     */
    boolean isNightmare;

    boolean isLucidDream;

    boolean isRecurringDream;

    boolean isFalseAwakening;



    /**
     * Leaves `dream_id` null. The column is NOT NULL, so it must be set before inserting.
     */
    public Dream() {
    }

    /**
     * Reads back exactly the order that `writeToParcel` writes. Each flag is one byte where any
     * nonzero value means true, and a null string written earlier reads back as null.
     */
    protected Dream(Parcel in) {
        dream_id = in.readString();
        dream_name = in.readString();
        dream_about = in.readString();
        date = in.readLong();
        moodPosition = in.readInt();
        imageFromGallery = in.readString();
        type = in.readInt();
        isNightmare = in.readByte() != 0;
        isLucidDream = in.readByte() != 0;
        isRecurringDream = in.readByte() != 0;
        isFalseAwakening = in.readByte() != 0;
    }

    public String getDream_id() {
        return dream_id;
    }

    public void setDream_id(String dream_id) {
        this.dream_id = dream_id;
    }

    public String getDream_name() {
        return dream_name;
    }

    public void setDream_name(String dream_name) {
        this.dream_name = dream_name;
    }

    public String getDream_about() {
        return dream_about;
    }

    public void setDream_about(String dream_about) {
        this.dream_about = dream_about;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getMoodPosition() {
        return moodPosition;
    }

    public void setMoodPosition(int moodPosition) {
        this.moodPosition = moodPosition;
    }

    public String getImageFromGallery() {
        return imageFromGallery;
    }

    public void setImageFromGallery(String imageFromGallery) {
        this.imageFromGallery = imageFromGallery;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isNightmare() {
        return isNightmare;
    }

    public void setNightmare(boolean nightmare) {
        isNightmare = nightmare;
    }

    public boolean isLucidDream() {
        return isLucidDream;
    }

    public void setLucidDream(boolean lucidDream) {
        isLucidDream = lucidDream;
    }

    public boolean isRecurringDream() {
        return isRecurringDream;
    }

    public void setRecurringDream(boolean recurringDream) {
        isRecurringDream = recurringDream;
    }

    public boolean isFalseAwakening() {
        return isFalseAwakening;
    }

    public void setFalseAwakening(boolean falseAwakening) {
        isFalseAwakening = falseAwakening;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes instead of using `instanceof` makes a subclass instance never equal to
        // a plain `Dream`.
        if (o == null || getClass() != o.getClass()) return false;
        Dream dream = (Dream) o;
        // Requires this dream's `dream_id` to be non-null. `hashCode` tolerates null through
        // `Objects.hash`.
        return dream_id.equals(dream.dream_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dream_id);
    }

    /**
     * Parcel rebuilds dreams through this constant, which delegates to the protected parcel
     * constructor.
     */
    public static final Creator<Dream> CREATOR = new Creator<Dream>() {
        @Override
        public Dream createFromParcel(Parcel in) {
            return new Dream(in);
        }

        @Override
        public Dream[] newArray(int size) {
            return new Dream[size];
        }
    };

    /**
     * Adding a field means writing it here and reading it in the same position in the parcel
     * constructor. Otherwise every later field shifts, so a flag would be read from another
     * field's bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dream_id);
        dest.writeString(dream_name);
        dest.writeString(dream_about);
        dest.writeLong(date);
        dest.writeInt(moodPosition);
        dest.writeString(imageFromGallery);
        dest.writeInt(type);
        dest.writeByte((byte) (isNightmare ? 1 : 0));
        dest.writeByte((byte) (isLucidDream ? 1 : 0));
        dest.writeByte((byte) (isRecurringDream ? 1 : 0));
        dest.writeByte((byte) (isFalseAwakening ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }
}
