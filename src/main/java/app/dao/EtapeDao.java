/*
 * Room query declarations for the etape table: steps under a given parent id, and the top-level
 * steps of a category, whose idParent is null.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import app.nature.Step;

@Dao
public interface EtapeDao {
    @Query("SELECT * FROM etape WHERE idParent = :idParent")
    LiveData<List<Step>> getByParent(int idParent);

    @Query("SELECT * FROM etape WHERE categorie = :categorie and idParent is null ")
    LiveData<List<Step>> getRootByCategorie(String categorie);

}
