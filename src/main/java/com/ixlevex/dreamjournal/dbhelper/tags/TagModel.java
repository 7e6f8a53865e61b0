package com.ixlevex.dreamjournal.dbhelper.tags;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.util.Objects;

/**
 * One row per tag of a dream. Two tags with the same name are equal, whatever their dream, so a
 * list holds each name once.
 */
@Entity(tableName = "tagstable", primaryKeys = {"dream_id", "name"})
public class TagModel {
    @NonNull
    String dream_id = "";

    @NonNull
    String name = "";

    public String getDream_id() {
        return dream_id;
    }

    public void setDream_id(String dream_id) {
        this.dream_id = dream_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return name.equals(((TagModel) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }
}
