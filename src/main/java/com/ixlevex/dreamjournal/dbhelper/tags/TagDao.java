/*
 * Room access to tagstable rows keyed by dream_id: insert or delete one tag, delete every tag of a
 * dream, or load a dream's tags.
 */
package com.ixlevex.dreamjournal.dbhelper.tags;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TagDao {

    @Insert
    void insertTags(TagModel tagModel);

    @Delete
    void deleteTag(TagModel tagModel);

    @Query("Delete from tagstable where dream_id=:id")
    void deleteAllTags(String id);

    @Query("Select * from tagstable Where dream_id =:id")
    List<TagModel> getAllTags(String id);

}
