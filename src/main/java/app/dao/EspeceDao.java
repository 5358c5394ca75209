/*
 * Room query declarations for the espece table: all species sorted by nom, a row count, and one
 * species with its details by id, each returned as LiveData.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import app.nature.Species;
import app.nature.SpeciesDetails;

@Dao
public interface EspeceDao {

    @Query("SELECT * FROM espece ORDER BY nom")
    LiveData<List<Species>> getAll();

    @Query("SELECT COUNT (*) FROM espece")
    LiveData<Integer> countEspeces();

    @Query("SELECT * FROM espece WHERE id = :id")
    LiveData<SpeciesDetails> getWithDetailsById(int id);


}
