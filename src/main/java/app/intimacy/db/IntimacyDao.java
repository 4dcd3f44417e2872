package app.intimacy.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melverix.common.entity.IntimacyEntity;

/**
 * 项目名称：app.intimacy.db
 * 类描述：亲密度数据访问对象（DAO）
 */
@Dao
public interface IntimacyDao {

    /**
     * 插入亲密度，若存在冲突则替换原记录
     * @return 插入成功的行ID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(IntimacyEntity intimacyEntity);

    /**
     * 更新亲密度，根据主键匹配
     * @return 受影响的行数
     */
    @Update
    int  update(IntimacyEntity intimacyEntity);

    /**
     * 查询指定用户的亲密度信息
     */
    @Query("SELECT*FROM intimacy WHERE user_id = :userId AND self_id = :selfId")
    IntimacyEntity findByUserAndSelf(String userId, String selfId);

}
