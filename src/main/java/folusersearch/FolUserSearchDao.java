/*
 * Room turns each annotated method into SQL on the FolUserSearch table; the two reads are scoped
 * to one owner_id.
 */
package folusersearch;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/** Reads and writes the followed-user search rows; a row is one (owner, user) pair. */
@Dao
public interface FolUserSearchDao {
    /**
     * Gives null when the owner has no row for this user.
     */
    @Query("SELECT * FROM FolUserSearch WHERE owner_id = :ownerId AND user_id = :userId LIMIT 1")
    FolUserSearch query(String ownerId, String userId);

    /**
     * Newest first; an owner with no rows gets an empty list.
     */
    @Query("SELECT * FROM FolUserSearch WHERE owner_id = :ownerId ORDER BY update_time DESC")
    List<FolUserSearch> queryAll(String ownerId);

    /**
     * A row that clashes on a unique key is replaced rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FolUserSearch record);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FolUserSearch> records);

    @Update
    void update(FolUserSearch record);

    @Delete
    void delete(FolUserSearch record);
}
